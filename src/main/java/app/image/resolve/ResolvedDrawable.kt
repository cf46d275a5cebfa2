/*
 * Wraps a possibly null drawable as the resolved form of a ResolveResult.
 */
package app.image.resolve

import android.graphics.drawable.Drawable

data class ResolvedDrawable(val drawable: Drawable?) : ResolveResult {
    override fun toString(): String = "Resolved(drawable=$drawable)"
}
