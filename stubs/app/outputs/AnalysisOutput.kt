// Stand-in for app.outputs.AnalysisOutput: the camera module's analysis output (CameraX is not on Maven Central), renamed by the decompiler
package app.outputs

import com.jalderix.nitro.camera.MirrorMode
import java.util.concurrent.Executor

class AnalysisOutput(@JvmField val executor: Executor) {
    @JvmField
    var useCase: Any? = null

    @JvmField
    var analyzerCallback: Any? = null

    @JvmField
    var mirrorMode: MirrorMode? = null
}
