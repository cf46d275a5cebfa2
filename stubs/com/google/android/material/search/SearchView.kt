// Stand-in for Material's SearchView: Material is a stand-in as a whole (obfuscated members, e.g. e for
// its insets listener). Keeps the status-bar spacer height from the insets it is handed.
package com.google.android.material.search

import android.content.Context
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat

open class SearchView(context: Context) : FrameLayout(context) {
    @JvmField
    var statusBarSpacerHeight = 0

    companion object {
        @JvmStatic
        fun e(view: SearchView, insets: WindowInsetsCompat) {
            view.statusBarSpacerHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        }
    }
}
