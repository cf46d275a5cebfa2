// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package imaging

import com.facebook.imageformat.ImageFormat
import formats.KnownFormats
import java.io.Closeable

/** Fresco's EncodedImage: the encoded bytes and the metadata read from them. */
class MissionBoardTrigger(val bytes: ByteArray, private val format: ImageFormat, private val w: Int, private val h: Int) : Closeable {
    var imageFormat: ImageFormat = KnownFormats.UNKNOWN
        private set
    var width: Int = -1
        private set
    var height: Int = -1
        private set
    var sampleSize: Int = 1
    var source: String? = null
    var closed: Boolean = false
        private set

    /** Reads format and size on first use. */
    fun ensureMetadata() {
        if (width < 0) {
            imageFormat = format
            width = w
            height = h
        }
    }

    fun size(): Int = bytes.size

    fun firstBytesHex(): String = bytes.take(10).joinToString("") { "%02X".format(it) }

    override fun close() {
        closed = true
    }

    companion object {
        @JvmStatic
        fun isValid(image: MissionBoardTrigger?): Boolean = image != null && !image.closed
    }
}
