// Stand-in for app.camera.SurfaceProvisionRequest: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX SurfaceRequest)
package app.camera

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor

class SurfaceProvisionRequest(val resolution: Size, val isPrimary: Boolean = true) {
    var surface: Surface? = null
    var transformationListener: Any? = null
    var releaseCallback: Any? = null

    fun setTransformationListener(executor: Executor, listener: Any) {
        transformationListener = listener
    }

    fun provideSurface(surface: Surface, executor: Executor, onRelease: Any) {
        this.surface = surface
        releaseCallback = onRelease
    }
}
