// Stand-in for CameraPipe's FrameMetadata (androidx.camera camera2-pipe): CameraX is a stand-in as a
// whole, since the code reaches into obfuscated CameraX members the real classes lack.
package camera.metadata

import android.hardware.camera2.CaptureResult

interface FrameMetadata {
    operator fun <T> get(key: CaptureResult.Key<T>): T?

    fun <T> valueFor(key: CaptureResult.Key<T>): T? = get(key)
}
