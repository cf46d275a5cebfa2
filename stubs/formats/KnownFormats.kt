// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package formats

import com.facebook.imageformat.ImageFormat

object KnownFormats {
    @JvmField
    val JPEG = ImageFormat("JPEG", "jpeg")

    @JvmField
    val GIF = ImageFormat("GIF", "gif")

    @JvmField
    val UNKNOWN = ImageFormat("UNKNOWN", null)
}
