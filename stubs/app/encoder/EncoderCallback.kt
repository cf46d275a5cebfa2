// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package app.encoder

import android.media.MediaFormat

interface EncoderCallback {
    fun onOutputFormat(format: () -> MediaFormat)

    fun forwardInputEvent(event: EncoderEvent<*>?)
}
