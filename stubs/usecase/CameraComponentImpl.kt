// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package usecase

import metadata.CameraMetadataView
import javax.inject.Provider
import workarounds.CaptureStateHelper

/** The Dagger camera component: its providers, metadata module and capture-state helper. */
class CameraComponentImpl(
    val metadataModule: MetadataModule,
    private val captureStateHelper: CaptureStateHelper,
    val threadsProvider: Provider<*>,
    val cameraStateProvider: Provider<*>,
    val cameraControlProvider: Provider<*>,
    val requestListenerProvider: Provider<*>,
    val videoUsageProvider: Provider<*>,
    val propertiesProvider: Provider<*>,
    val quirksProvider: Provider<*>,
    val zoomCalculatorProvider: Provider<*>,
    val configProvider: Provider<*>,
    val cameraInfoProvider: Provider<*>,
) {
    fun stateHelper(): CaptureStateHelper = captureStateHelper

    /** The camera module that hands out the camera's metadata. */
    class MetadataModule(private val metadata: CameraMetadataView) {
        fun provideMetadata(): CameraMetadataView = metadata
    }
}
