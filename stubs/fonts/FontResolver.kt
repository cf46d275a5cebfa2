// Stand-in for a React Native font helper (ReactFontManager pieces, under renamed names): React Native is a
// stand-in as a whole.
package fonts

import android.content.res.AssetManager
import android.graphics.Typeface

/** ReactFontManager: typefaces by family, from the app's assets when present. */
class FontResolver {
    fun getTypeface(fontFamily: String, variation: FontVariation, assetManager: AssetManager): Typeface {
        val base = listOf(".ttf", ".otf").firstNotNullOfOrNull { ext ->
            try { Typeface.createFromAsset(assetManager, "fonts/$fontFamily$ext") } catch (e: RuntimeException) { null }
        } ?: Typeface.create(fontFamily, Typeface.NORMAL)
        return Typeface.create(base, variation.weight, variation.italic)
    }

    companion object {
        @JvmStatic
        val instance = FontResolver()
    }
}
