// Stand-in for com.google.android.gms.internal.measurement.A1_2: an R8 grab-bag class in play-services-measurement (obfuscated, no public twin); here the EmojiCompat font-config lookup
package com.google.android.gms.internal.measurement

import android.content.Context

object A1_2 {
    class Config(val metadataLoader: Any)

    @JvmStatic
    fun h(context: Context): Config? = null
}
