// Stand-in for app.preview.TextureViewHolder: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX TextureView implementation)
package app.preview

import app.camera2.SessionConfig
import app.surface.SurfaceConfig
import common.Releasable

class TextureViewHolder {
    var releasable: Releasable? = null
    var surfaceConfig: SurfaceConfig? = null
    var sessionConfig: SessionConfig? = null
    var pendingResult: Any? = null
    var completion: kotlinx.coroutines.CompletableJob? = null

    /** onSurfaceRequested: keeps the session config it is given. */
    fun a(config: SessionConfig) {
        sessionConfig = config
    }
}
