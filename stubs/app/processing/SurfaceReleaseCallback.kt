// Stand-in for app.processing.SurfaceReleaseCallback: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package app.processing

import android.graphics.SurfaceTexture
import android.view.Surface

class SurfaceReleaseCallback(val processor: Any, val request: Any, val texture: SurfaceTexture, val surface: Surface)
