// Stand-in for rn-screens' SheetDelegate (an npm-only library; obfuscated a and d): holds its screen parts
// and the insets it was last given.
package com.swmansion.rnscreens.bottomsheet

import androidx.core.view.WindowInsetsCompat

class SheetDelegate(@JvmField val a: Parts) {
    class AnimationCoordinator {
        var runningAnimationCount = 0
        var startedAnimations = 0

        fun onAnimationStarted() {
            startedAnimations++
        }
    }

    class Footer {
        var isInsetsAnimationRunning = false
    }

    class Parts(val sheetAnimationCoordinator: AnimationCoordinator, val footer: Footer?)

    var lastInsets: WindowInsetsCompat? = null

    fun d(insets: WindowInsetsCompat): WindowInsetsCompat {
        lastInsets = insets
        return insets
    }
}
