// Stand-in for com.google.android.gms.internal.measurement.A1_2: an R8 grab-bag class in play-services-measurement (obfuscated, no public twin); here the EmojiCompat font-config lookup and a px-to-dp conversion
package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.res.Resources

object A1_2 {
    class Config(val metadataLoader: Any)

    /** Pixels to density-independent pixels. */
    @JvmStatic
    fun E(px: Int): Float = px / Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun h(context: Context): Config? = null

    /** Density-independent pixels to pixels. */
    @JvmStatic
    fun F(dp: Float): Float = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
