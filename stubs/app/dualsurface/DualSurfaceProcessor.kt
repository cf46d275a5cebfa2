// Stand-in for app.dualsurface.DualSurfaceProcessor: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX DualSurfaceProcessor)
package app.dualsurface

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import app.processing.FrameSurfaceProcessor
import app.processing.OutputSurfaceHandle
import java.util.concurrent.Executor

abstract class DualSurfaceProcessor(val renderer: Renderer, val glExecutor: Executor, val glHandler: Handler) :
    SurfaceTexture.OnFrameAvailableListener {
    val outputSurfaces = LinkedHashMap<OutputSurfaceHandle, Surface>()
    var inputSurfaceCount = 0
    var primaryTexture: SurfaceTexture? = null
    var secondaryTexture: SurfaceTexture? = null

    abstract class Renderer : FrameSurfaceProcessor.Renderer() {
        var primaryTextureId = 0
        var secondaryTextureId = 0
    }
}
