// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package usecase

import javax.inject.Provider

/** The Dagger use-case camera component: its providers and module, as the generated factories read them. */
class UseCaseComponentImpl(
    val module: UseCaseModule,
    val graphContextProvider: Provider<*>,
    val optionalProvider: Provider<*>,
    val requestControllerProvider: Provider<*>,
    val controlsProvider: Provider<*>,
    val adapterProvider: Provider<*>,
    val surfaceProvider: Provider<*>,
    val sessionProvider: Provider<*>,
    val requestProvider: Provider<*>,
    val capturePipelineImplProvider: Provider<*>,
    val capturePipelineTorchCorrectionProvider: Provider<*>,
    val meteringConverterProvider: Provider<*>,
)
