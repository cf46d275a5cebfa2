// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package app.encoder

/** EncoderImpl's MediaCodec callback; stop() marks it stopped. */
class EncoderCallbacks(val encoder: androidx.camera.video.internal.encoder.f_2) {
    @Volatile var stopped = false

    fun stop() {
        stopped = true
    }
}
