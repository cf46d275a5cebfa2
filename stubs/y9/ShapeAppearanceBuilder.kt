// Stand-in for Material's ShapeAppearanceModel builder (obfuscated); Material is a stand-in as a whole. Holds
// the style resources it is built from.
package y9

import android.content.Context

class ShapeAppearanceBuilder(@JvmField val shapeAppearanceResId: Int, @JvmField val shapeAppearanceOverlayResId: Int) {
    /** The model is the pair of style resources the builder holds. */
    fun build(): ShapeAppearanceBuilder = this

    companion object {
        @JvmStatic
        fun create(context: Context, shapeAppearanceResId: Int, shapeAppearanceOverlayResId: Int) =
            ShapeAppearanceBuilder(shapeAppearanceResId, shapeAppearanceOverlayResId)
    }
}
