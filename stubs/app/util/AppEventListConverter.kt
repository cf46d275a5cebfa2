// Stand-in for the resource-name drawable loader of a React Native community image helper (npm source
// only, not served on Maven Central); it looks the name up among the app's drawables and answers on
// the main thread.
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

object AppEventListConverter {
    @JvmStatic
    fun loadAsync(context: Context, resourceName: String, callback: (Drawable?) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            val id = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
            callback(if (id == 0) null else context.getDrawable(id))
        }
    }
}
