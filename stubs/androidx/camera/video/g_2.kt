// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package androidx.camera.video

/** Recorder's recording state; i0 is the latest audio amplitude, v the latest observed stream value. */
class g_2 {
    @JvmField var i0: Double = 0.0
    @JvmField var v: app.capability.ObservedValue? = null
}
