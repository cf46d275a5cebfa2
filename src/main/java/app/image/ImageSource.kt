/*
 * Describes an image to load. The URI string is parsed into a Uri; if it has no scheme, it is
 * resolved as a drawable name through ResourceLoader and marked local. Equality and hashing
 * combine the resolved Uri, the raw string, width times height, the local flag and the cache
 * policy.
 */
package app.image

import android.content.Context
import android.net.Uri

import com.facebook.react.modules.fresco.ImageCacheControl

import java.util.Objects

class ImageSource @JvmOverloads constructor(
    context: Context,
    uriString: String?,
    width: Double = 0.0,
    height: Double = 0.0,
    cacheControl: ImageCacheControl = ImageCacheControl.DEFAULT
) {
    val uri: Uri

    val uriString: String?

    private val scale: Double

    @get:JvmName("isLocal")
    val isLocal: Boolean

    val cacheControl: ImageCacheControl

    init {
        var tempUri: Uri?
        this.uriString = uriString
        // Only the product is kept, so a 2 by 3 source and a 3 by 2 source give the same scale of
        // 6.0; the defaults give 0.0.
        this.scale = width * height
        try {
            // A null string makes parse throw, which is caught below and handled as a local name.
            tempUri = Uri.parse(uriString)
            if (tempUri.scheme == null) {
                tempUri = null
            }
        } catch (exception: NullPointerException) {
            tempUri = null
        }

        // Strings without a scheme are resolved as local drawable resources
        val _uri: Uri
        if (tempUri == null) {
            this.isLocal = true
            // A name that cannot be resolved gives Uri.EMPTY, and the source is still marked
            // local.
            _uri = ResourceLoader.getResourceUri(context, uriString)
        } else {
            this.isLocal = false
            _uri = tempUri
        }

        this.uri = _uri
        this.cacheControl = cacheControl
    }

    override fun equals(other: Any?): Boolean {
        var equal = false
        if (this === other) {
            return true
        }

        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val other1 = other as ImageSource

        // Scale is compared with Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
        if (java.lang.Double.compare(scale, other1.scale) == 0 && isLocal == other1.isLocal && uri == other1.uri && uriString == other1.uriString && cacheControl == other1.cacheControl) {
            equal = true
        }
        return equal
    }

    override fun hashCode(): Int = Objects.hash(uri, uriString, scale, isLocal, cacheControl)


}
