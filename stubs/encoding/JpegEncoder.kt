// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (YUV to JPEG); encodes through the platform YuvImage
package encoding

object JpegEncoder {
    @JvmStatic
    @Throws(androidx.camera.core.internal.utils.ImageUtil.CodecFailedException::class)
    fun encode(image: app.camera2.ImageProxy, cropRect: android.graphics.Rect, quality: Int, rotation: Int): ByteArray {
        // The first plane's bytes are read as NV21 data of the crop size.
        val nv21 = ByteArray(cropRect.width() * cropRect.height() * 3 / 2)
        val buffer = image.planes[0].buffer.duplicate()
        buffer.rewind()
        buffer.get(nv21, 0, minOf(nv21.size, buffer.remaining()))
        val yuv = android.graphics.YuvImage(nv21, android.graphics.ImageFormat.NV21, cropRect.width(), cropRect.height(), null)
        val out = java.io.ByteArrayOutputStream()
        if (!yuv.compressToJpeg(android.graphics.Rect(0, 0, cropRect.width(), cropRect.height()), quality, out)) {
            throw androidx.camera.core.internal.utils.ImageUtil.CodecFailedException("YuvImage failed to encode jpeg.")
        }
        return out.toByteArray()
    }
}
