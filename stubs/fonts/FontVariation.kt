// Stand-in for a React Native font helper (ReactFontManager pieces, under renamed names): React Native is a
// stand-in as a whole.
package fonts

import android.graphics.Typeface

/** A font style and weight; italic comes from the style. */
class FontVariation(val style: Int, val weight: Int) {
    val italic: Boolean
        get() = style and Typeface.ITALIC != 0
}
