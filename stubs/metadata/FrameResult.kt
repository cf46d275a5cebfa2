// Stand-in for CameraPipe's FrameInfo (androidx.camera camera2-pipe): CameraX is a stand-in as a
// whole, since the code reaches into obfuscated CameraX members the real classes lack.
package metadata

import camera.metadata.FrameMetadata

interface FrameResult {
    val metadata: FrameMetadata
}
