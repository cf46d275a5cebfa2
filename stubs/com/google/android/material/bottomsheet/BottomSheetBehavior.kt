// Stand-in for Material's BottomSheetBehavior: Material Components is not on Maven Central, and the code calls obfuscated members (P, Q, W)
package com.google.android.material.bottomsheet

import android.view.View
import java.lang.ref.WeakReference

open class BottomSheetBehavior<V : View> {
    @JvmField
    var state = STATE_COLLAPSED

    @JvmField
    var W: WeakReference<V>? = null

    fun P(newState: Int) {
        state = newState
    }

    fun Q(newState: Int) {
        state = newState
    }

    companion object {
        const val STATE_COLLAPSED = 4
        const val STATE_HIDDEN = 5

        @JvmStatic
        fun <V : View> from(view: V): BottomSheetBehavior<V> =
            BottomSheetBehavior<V>().also { it.W = WeakReference(view) }
    }
}
