// Stand-in for Material's MaterialColors.compositeARGBWithAlpha (renamed by the decompiler); Material is a
// stand-in as a whole. Scales the colour's alpha by alpha/255.
package colors

import android.graphics.Color

object ColorBlending {
    @JvmStatic
    fun blend(color: Int, alpha: Int): Int = (color and 0x00FFFFFF) or ((Color.alpha(color) * alpha / 255) shl 24)
}
