// Stand-in for app.camera2.SessionConfig: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX SurfaceRequest: the resolution asked for and the surface provided)
package app.camera2

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor

class SessionConfig(val resolution: Size = Size(0, 0)) {
    var surface: Surface? = null
    var resultListener: Any? = null

    fun provideSurface(surface: Surface, executor: Executor, resultListener: Any?) {
        this.surface = surface
        this.resultListener = resultListener
    }
}
