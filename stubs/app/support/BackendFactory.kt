// Stand-in: camera2-pipe's CameraBackendFactory for the internal Camera2 backend (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package app.support

class BackendFactory(@JvmField val backend: androidx.camera.camera2.pipe.compat.d_2)
