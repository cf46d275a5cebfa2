// Stand-in for app.processing.FrameSurfaceProcessor: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX DefaultSurfaceProcessor)
package app.processing

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import java.util.concurrent.Executor

abstract class FrameSurfaceProcessor(val renderer: Renderer, val glExecutor: Executor, val glHandler: Handler) :
    SurfaceTexture.OnFrameAvailableListener {
    val pendingRequests = ArrayList<SnapshotRequest?>()
    val outputSurfaces = LinkedHashMap<OutputSurfaceHandle, Surface>()
    var inputSurfaceCount = 0

    abstract class Renderer {
        var initialized = false
        var glThread: Thread? = null
        var externalTextureId = 0
        val surfaces = ArrayList<Surface>()

        fun registerOutputSurface(surface: Surface) {
            surfaces.add(surface)
        }
    }
}
