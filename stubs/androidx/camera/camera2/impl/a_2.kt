// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package androidx.camera.camera2.impl

import app.camera.CameraConfigHolder
import app.camera.CameraPropertiesSource
import app.camera.CameraWorkerThreads
import app.camera.CaptureStrategy
import app.camera.RequestListenerHub
import app.camera.VideoUsageTracker
import cameraadapter.MeteringRegionConverter
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import usecase.GraphContext
import workarounds.FlashTorchPolicy

/** CameraX's capture pipeline (CapturePipelineImpl): its threads (e) and its pending-capture slot (h). */
class a_2(
    val meteringConverter: MeteringRegionConverter,
    val cameraControl: c_2,
    val requestListener: RequestListenerHub,
    val videoUsage: VideoUsageTracker,
    @JvmField val e: CameraWorkerThreads,
    val properties: CameraPropertiesSource,
    val flashPolicy: FlashTorchPolicy,
    val cameraConfig: CameraConfigHolder,
    val requestProvider: Provider<*>,
    val graphContext: GraphContext,
) : CaptureStrategy {
    @JvmField
    val h = AtomicReference<Any?>()
}
