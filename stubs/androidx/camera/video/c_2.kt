// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package androidx.camera.video

/** Recorder's audio-error listener (a Consumer); keeps what it was given. */
class c_2 {
    val accepted = mutableListOf<Any?>()

    fun accept(value: Any?) {
        accepted.add(value)
    }
}
