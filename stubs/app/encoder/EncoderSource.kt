// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package app.encoder

import camera.internal.BufferProviderObserver

/** EncoderImpl's input source; holds its buffer-provider observers. */
class EncoderSource : androidx.camera.video.internal.BufferProvider {
    val observers: MutableMap<BufferProviderObserver<*>, java.util.concurrent.Executor?> = LinkedHashMap()
}
