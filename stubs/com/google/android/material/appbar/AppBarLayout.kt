// Stand-in for a Material Components piece (AppBarLayout); Material is a stand-in as a whole: the code reads its obfuscated
// fields (x = status-bar foreground, r = lift listeners, s = search-bar holders, z = lifted elevation, B).
package com.google.android.material.appbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.LinearLayout

open class AppBarLayout(context: Context) : LinearLayout(context) {
    /** A LiftOnScrollListener. */
    fun interface LiftListener {
        fun onUpdate(elevation: Float, backgroundColor: Int)
    }

    @JvmField var x: Drawable? = null
    @JvmField val r: MutableList<LiftListener> = ArrayList()
    @JvmField val s: MutableSet<Any?> = LinkedHashSet()
    @JvmField var z: Float = 0f

    companion object {
        /** A static of the layout that the lift animation reads. */
        @JvmField var B: Int = 0
    }
}
