// Stand-in for CameraPipe's Request.Listener (androidx.camera camera2-pipe): CameraX is a stand-in as
// a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package camera.pipeline

import camera.frame.CaptureFrame

interface CaptureListener {
    fun onCaptureCompleted(requestMetadata: CaptureRequestInfo, timestamp: Long, frameInfo: CaptureFrame)
}
