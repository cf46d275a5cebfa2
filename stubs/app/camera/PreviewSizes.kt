// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera

import android.util.Size

object PreviewSizes {
    /** The size used when the camera reports no preview sizes. */
    @JvmField
    val DEFAULT = Size(0, 0)
}
