// Stand-in for CameraPipe's FrameInfo (androidx.camera camera2-pipe): CameraX is a stand-in as a
// whole, since the code reaches into obfuscated CameraX members the real classes lack.
package app.frames

import camera.metadata.FrameMetadata

interface CaptureFrame {
    val metadata: FrameMetadata
}
