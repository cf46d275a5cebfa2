// Stand-in for CameraPipe's Request.Listener (androidx.camera camera2-pipe): CameraX is a stand-in as
// a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package pipe

import metadata.FrameResult

interface CaptureCompletionListener {
    fun onCaptureCompleted(requestMetadata: RequestMetadata, timestamp: Long, result: FrameResult)
}
