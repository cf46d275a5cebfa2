// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camera.pipeline

import android.util.Size

/** A stream spec: the resolution a use case streams at. */
class StreamSpec(val resolution: Size) {
    fun toBuilder(): Builder = Builder(resolution)

    class Builder(var resolution: Size) {
        fun build(): StreamSpec = StreamSpec(resolution)
    }
}
