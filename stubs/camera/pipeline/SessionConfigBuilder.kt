// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camera.pipeline

import android.util.Size
import camera.internal.DynamicRange
import camera.internal.ImmediateSurface

/** Collects a session config: its repeating capture config, surfaces and error listener. */
class SessionConfigBuilder(val useCaseConfig: UseCaseConfig, val resolution: Size) {
    class CaptureConfig {
        var templateType: Int = -1
    }

    class Output(val surface: ImmediateSurface, val dynamicRange: DynamicRange, val mirrorMode: Int)

    class SessionConfig(val templateType: Int, val outputs: List<Output>, val errorListener: CloseableErrorListener?)

    val captureConfig = CaptureConfig()
    val outputs = ArrayList<Output>()
    var errorListener: CloseableErrorListener? = null

    fun addSurface(surface: ImmediateSurface, dynamicRange: DynamicRange, mirrorMode: Int) {
        outputs.add(Output(surface, dynamicRange, mirrorMode))
    }

    fun build(): SessionConfig = SessionConfig(captureConfig.templateType, outputs.toList(), errorListener)

    companion object {
        @JvmStatic
        fun createFrom(useCaseConfig: UseCaseConfig, resolution: Size): SessionConfigBuilder =
            SessionConfigBuilder(useCaseConfig, resolution)
    }
}
