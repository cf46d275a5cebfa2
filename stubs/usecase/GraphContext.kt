// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package usecase

import cameraadapter.CameraStateRelay
import cameraadapter.GraphHandle

/** The use-case graph config: the module's two callbacks, the camera state relay and the graph handle. */
class GraphContext(
    val first: ModuleCallback,
    val stateRelay: CameraStateRelay,
    val graphHandle: GraphHandle,
    val second: ModuleCallback,
)
