// Stand-in for androidx exifinterface's ExifInterface (obfuscated; androidx exifinterface is not on the class
// path): delegates to the platform android.media.ExifInterface.
package D1

import android.media.ExifInterface

class h_2(path: String) {
    private val exif = ExifInterface(path)

    fun e(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)

    fun d(tag: String): String? = exif.getAttribute(tag)

    fun H(tag: String, value: String) = exif.setAttribute(tag, value)

    fun D() = exif.saveAttributes()
}
