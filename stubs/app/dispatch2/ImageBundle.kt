// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (a captured image with its metadata)
package app.dispatch2

class ImageBundle(
    @JvmField val image: Any?,
    @JvmField val exif: Any?,
    @JvmField val format: Int,
    @JvmField val size: android.util.Size,
    @JvmField val cropRect: android.graphics.Rect,
    @JvmField val rotation: Int,
    @JvmField val matrix: android.graphics.Matrix,
    @JvmField val cameraInfo: Any?,
)
