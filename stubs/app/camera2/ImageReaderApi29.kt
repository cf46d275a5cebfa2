// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera2

import android.media.ImageReader

object ImageReaderApi29 {
    @JvmStatic
    fun newInstance(width: Int, height: Int, format: Int, maxImages: Int, usage: Long): ImageReader =
        ImageReader.newInstance(width, height, format, maxImages, usage)
}
