// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package androidx.camera.camera2.impl

import usecase.GraphContext
import workarounds.CaptureStateHelper

/** CameraX's use-case camera state: the graph config and capture-state helper it is built from. */
class h_2(val graphContext: GraphContext, val stateHelper: CaptureStateHelper)
