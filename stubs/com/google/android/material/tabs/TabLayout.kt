// Stand-in for Material's TabLayout: Material is a stand-in as a whole (obfuscated u for tabIndicatorFullWidth).
package com.google.android.material.tabs

import android.content.Context
import android.widget.HorizontalScrollView

open class TabLayout(context: Context) : HorizontalScrollView(context) {
    @JvmField var u = true
}
