// Stand-in for app.processing.OutputSurfaceHandle: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX SurfaceOutput)
package app.processing

import android.view.Surface
import java.util.concurrent.Executor

fun interface OutputSurfaceHandle {
    fun getSurface(executor: Executor, callback: Any): Surface
}
