// Stand-in for Material's ClippableRoundedCornerLayout; Material is a stand-in as a whole (obfuscated a, which sets
// the clip bounds and corner radii). Holds what it was given.
package com.google.android.material.internal

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout

open class ClippableRoundedCornerLayout(context: Context) : FrameLayout(context) {
    var clipRect: Rect? = null
    var cornerRadii: FloatArray? = null

    fun a(left: Int, top: Int, right: Int, bottom: Int, radii: FloatArray) {
        clipRect = Rect(left, top, right, bottom)
        cornerRadii = radii
    }
}
