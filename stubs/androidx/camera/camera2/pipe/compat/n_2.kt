// Stand-in: camera2-pipe's camera device manager under an obfuscated name; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.compat

class n_2(@JvmField val deviceCacheProvider: javax.inject.Provider<Any>)
