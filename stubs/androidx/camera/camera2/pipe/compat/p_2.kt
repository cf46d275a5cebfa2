// Stand-in: camera2-pipe's capture configuration under an obfuscated name; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.compat

class p_2(@JvmField val metadataConfig: Any?, @JvmField val threads: androidx.camera.camera2.pipe.core.c_2)
