// Stand-in for CameraPipe's Request.Listener (androidx.camera camera2-pipe): CameraX is a stand-in as
// a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package app.capture

import app.frames.CaptureFrame

interface CaptureRequestListener {
    fun onCaptureResult(requestMetadata: RequestMetadata, request: Long, result: CaptureFrame)
}
