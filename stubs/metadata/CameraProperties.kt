// Stand-in for CameraPipe's CameraMetadata (androidx.camera camera2-pipe): CameraX is a stand-in as a
// whole, since the code reaches into obfuscated CameraX members the real classes lack.
package metadata

import pipe.CameraInfo

interface CameraProperties : CameraInfo {
    /** The capture-result keys the camera reports, read lazily. */
    val resultKeys: Lazy<Set<*>>
}
