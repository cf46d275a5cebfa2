// Stand-in for CameraX's surface-result callback (renamed or obfuscated by the decompiler); CameraX is a stand-in as a whole. Holds what it was made with.
package surfaces

import android.graphics.SurfaceTexture
import android.view.Surface

class SurfaceCallback(val surface: Surface, val kind: Int, val surfaceTexture: SurfaceTexture)
