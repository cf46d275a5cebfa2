// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package cameraadapter

import app.camera.CameraConfigHolder
import app.camera.CameraWorkerThreads
import usecase.GraphContext
import workarounds.CaptureStateHelper

/** The metering (focus/exposure region) control: what it is built from. */
class MeteringRegionConverter(
    val cameraConfig: CameraConfigHolder,
    val graphContext: GraphContext,
    val cameraInfo: CameraInfoHelper,
    val threads: CameraWorkerThreads,
    val stateHelper: CaptureStateHelper,
)
