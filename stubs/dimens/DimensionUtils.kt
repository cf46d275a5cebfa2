// Stand-in for React Native's PixelUtil (an npm-only React Native library, renamed by the decompiler).
package dimens

import android.content.res.Resources

object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
