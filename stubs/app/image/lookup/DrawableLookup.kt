// Stand-in for the uri-to-drawable lookup of a React Native community image helper (npm source only,
// not served on Maven Central); it reads the uri through the ContentResolver.
package app.image.lookup

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri

object DrawableLookup {
    @JvmStatic
    fun resolve(context: Context, uri: String): Drawable? = try {
        context.contentResolver.openInputStream(Uri.parse(uri))?.use { Drawable.createFromStream(it, uri) }
    } catch (e: Exception) {
        null
    }
}
