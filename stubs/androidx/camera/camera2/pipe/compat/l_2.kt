// Stand-in: camera2-pipe's capture-session factory under an obfuscated name; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.compat

class l_2(
    @JvmField val threads: androidx.camera.camera2.pipe.core.c_2,
    @JvmField val restrictionHandler: pipecompat.RestrictionHandler,
    @JvmField val sessionFactory: s_2,
)
