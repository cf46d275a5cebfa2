// Stand-in for Material's ViewUtils.dpToPx (renamed by the decompiler); Material is a stand-in as a whole.
package app.crashreporting

import android.content.Context

object DisplayUnits {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
