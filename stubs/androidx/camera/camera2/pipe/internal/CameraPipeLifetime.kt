// Stand-in: camera2-pipe's CameraPipeLifetime (its ShutdownType kept its name; the class itself is
// internal.b_2); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.internal

class CameraPipeLifetime {
    /** The shutdown stages, in the order they run. */
    enum class ShutdownType { SCOPE, THREAD }
}
