/*
 * Turns drawable names into resource ids, and builds res-scheme Uris or Drawables from those ids.
 * Name-to-id lookups are cached in a map shared across the process and guarded by this object's
 * lock.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri

import java.util.HashMap

object ResourceLoader {
    private val idCache = HashMap<String, Int>()

    @JvmStatic
    fun getDrawable(context: Context, name: String?): Drawable? {
        val id = getResourceId(context, name)
        // Ids of zero or below, including misses and empty names, give null.
        return if (id > 0) context.resources.getDrawable(id, null) else null
    }

    @JvmStatic
    fun getResourceId(context: Context, name: String?): Int {
        var name = name
        if (name == null || name.isEmpty()) {
            return 0
        }

        // Names are lowercased and dashes become underscores, so "My-Icon" is looked up as
        // "my_icon"; a name that parses as an integer, such as "42", is used directly as the id
        // without any lookup.
        name = name.lowercase()
        name = name.replace("-", "_")
        return try {
            name.toInt()
        } catch (e: NumberFormatException) {
            synchronized(this) {
                var modifiedCache = idCache
                var value = modifiedCache.get(name)
                if (value == null) {
                    // getIdentifier returns 0 when no drawable matches, and that 0 is cached as
                    // well, so a miss is never looked up again.
                    value = context.resources.getIdentifier(
                        name,
                        "drawable",
                        context.packageName
                    )
                    modifiedCache = idCache

                    modifiedCache.put(name, value)
                }
                value
            }
        }
    }

    @JvmStatic
    fun getResourceUri(context: Context, name: String?): Uri {
        val id = getResourceId(context, name)
        // An id of 42 gives a Uri with the res scheme and the path 42; zero or less gives
        // Uri.EMPTY.
        return if (id > 0) (Uri.Builder().scheme("res").path(id.toString())).build() else Uri.EMPTY
    }
}
