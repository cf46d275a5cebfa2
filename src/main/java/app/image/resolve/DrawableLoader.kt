/*
 * Resolves a drawable from either a uri or a named resource and remembers the last inputs, so an
 * identical repeat request gets Unresolved instead of a reload. A uri is resolved synchronously
 * through DrawableLookup and takes precedence over resourceName. A resource name is loaded
 * asynchronously through Callback2. With neither input, the callback receives a ResolvedDrawable
 * holding null.
 */
package app.image.resolve

import android.content.Context
import android.graphics.drawable.Drawable
import app.image.lookup.DrawableLookup
import app.util.AppEventListConverter
import react.host.tasks.Callback2

class DrawableLoader {
    var lastResourceName: String? = null
    var lastUri: String? = null
    var resourceName: String? = null
    var uri: String? = null

    fun loadDrawable(
        context: Context,
        uri: String?,
        resourceName: String?,
        callback: (Any?) -> Unit
    ) {
        // These are stored even on a repeated request, so they always hold the latest call's
        // inputs.
        this.uri = uri
        this.resourceName = resourceName
        // Same inputs as the last request: nothing new to resolve
        if (uri == this.lastUri && resourceName == this.lastResourceName) {
            callback.invoke(Unresolved)
        } else {
            this.lastUri = uri
            this.lastResourceName = resourceName
            if (uri != null) {
                val drawable = DrawableLookup.resolve(context, uri)
                callback.invoke(ResolvedDrawable(drawable))
            } else if (resourceName != null) {
                AppEventListConverter.loadAsync(
                    context,
                    resourceName,
                    Callback2(resourceName, this, callback, 2)
                )
            } else {
                callback.invoke(ResolvedDrawable(null as Drawable?))
            }

        }
    }
}
