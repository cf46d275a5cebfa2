// Stand-in for Lottie's LottieDrawable (obfuscated); Lottie is a stand-in as a whole. O is its async-update mode,
// r its composition layer, b its animator.
package com.airbnb.lottie

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

open class a_2 : Drawable() {
    class CompositionLayer {
        @JvmField
        var progress = 0f

        fun r(progress: Float) {
            this.progress = progress
        }
    }

    class Animator {
        @JvmField
        var value = 0f

        fun a(): Float = value
    }

    @JvmField var O: AsyncUpdates? = null
    @JvmField var r: CompositionLayer? = null
    @JvmField val b = Animator()

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
