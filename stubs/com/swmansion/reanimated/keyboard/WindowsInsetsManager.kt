// Stand-in for Reanimated's WindowsInsetsManager (an npm-only library); b is its insets listener, which here
// keeps the last insets and hands them back.
package com.swmansion.reanimated.keyboard

import android.view.View
import androidx.core.view.WindowInsetsCompat

class WindowsInsetsManager {
    @JvmField
    var lastInsets: WindowInsetsCompat? = null

    companion object {
        @JvmStatic
        fun b(manager: WindowsInsetsManager, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            manager.lastInsets = insets
            return insets
        }
    }
}
