// Stand-in for an R8-merged callback class of a React Native community library (npm source only, not
// served on Maven Central); kind 2 hands a loaded drawable to a resolve callback.
package react.host.tasks

import android.graphics.drawable.Drawable
import app.image.resolve.ResolvedDrawable

class Callback2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Drawable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(drawable: Drawable?) {
        when (kind) {
            2 -> (third as (Any?) -> Unit).invoke(ResolvedDrawable(drawable))
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
