// Stand-in for app.dualsurface.DualSurfaceReleaseCallback: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package app.dualsurface

import android.graphics.SurfaceTexture
import android.view.Surface

class DualSurfaceReleaseCallback(val processor: Any, val texture: SurfaceTexture, val surface: Surface)
