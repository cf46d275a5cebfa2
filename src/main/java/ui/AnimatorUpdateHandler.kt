/*
 * Forwards each ValueAnimator frame to one kind of target, chosen by type at construction. The
 * animated value is applied as alpha, colour, corner radii, progress or a drawable refresh. The
 * target is cast on every frame, so it must match the type. Any type without a case treats the
 * target as an ImageButton.
 */
package ui

import android.animation.ValueAnimator
import android.app.Activity
import android.view.Window
import android.widget.ImageButton
import androidx.camera.view.ScreenFlashView
import androidx.drawerlayout.widget.DrawerLayout
import app.crashreporting.Reporter
import cameralog.DebugLogger
import colors.ColorBlending
import com.airbnb.lottie.AsyncUpdates
import com.google.android.material.internal.ClippableRoundedCornerLayout
import drawables.ProgressDrawable
import fade.ViewFader
import fade.ViewHolderFader
import animation.Interpolation
import palette.ScrimColors
import scrim.ScrimHolder
import shapes.StateDrawable

class AnimatorUpdateHandler(@JvmField val type: Int, @JvmField val target: Any) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> (this.target as DeepLinkResult).iconView.setAlpha(animator.animatedValue as Float)
            1 -> {
                val drawable = this.target as com.airbnb.lottie.a_2
                // A missing setting counts as AUTOMATIC. Only ENABLED takes the invalidate-only
                // path, and the other path is skipped when r is null.
                val asyncUpdates = drawable.O ?: AsyncUpdates.AUTOMATIC
                if (asyncUpdates == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val compositionLayer = drawable.r
                    compositionLayer?.r(drawable.b.a())
                }
            }
            2 -> {
                val viewFaderOnAttach = this.target as ViewFader
                viewFaderOnAttach.view.setAlpha(animator.animatedValue as Float)
            }
            3 -> {
                val viewHolderFader = this.target as ViewHolderFader
                (animator.animatedValue as? Float)?.let {
                    viewHolderFader.view.setAlpha(it)
                }
            }
            4 -> {
                val scrimHolder = this.target as ScrimHolder
                val floatValue = animator.animatedValue as Float
                // Maps 0..1 to alpha 0..255 with truncation, so 0.5 gives 127; the raw value is
                // also kept as scrimProgress.
                scrimHolder.scrimDrawable.setAlpha((floatValue * 255.0f).toInt())
                scrimHolder.scrimProgress = floatValue
            }
            5 -> {
                val clippableRoundedCornerLayout = this.target as ClippableRoundedCornerLayout
                val radii = animator.animatedValue as FloatArray
                // The current bounds are passed unchanged, so only the animated radii array
                // differs from frame to frame.
                clippableRoundedCornerLayout.a(
                    clippableRoundedCornerLayout.left,
                    clippableRoundedCornerLayout.top,
                    clippableRoundedCornerLayout.right,
                    clippableRoundedCornerLayout.bottom,
                    radii
                )
            }
            6 -> {
                val drawerLayout = this.target as DrawerLayout
                // The animated fraction, not the value, drives the scrim colour, so the animator's
                // value type does not matter here.
                drawerLayout.setScrimColor(
                    ColorBlending.blend(-1728053248, Interpolation.lerp(animator.animatedFraction, ScrimColors.startColor, 0))
                )
            }
            7 -> {
                val stateDrawable = this.target as StateDrawable
                // Reads the drawable's own animator and interpolator, not the animator passed in.
                stateDrawable.state.progress = stateDrawable.interpolator.getInterpolation(stateDrawable.animator.animatedFraction)
            }
            8 -> {
                val statusBarWindow = this.target as Window
                // The animated value is an Int colour. Type 10 does the same through an Activity
                // and skips a missing window.
                statusBarWindow.setStatusBarColor(animator.animatedValue as Int)
            }
            9 -> {
                val screenFlashView = this.target as ScreenFlashView
                DebugLogger.debug("ScreenFlashView")
                screenFlashView.setAlpha((animator.animatedValue as Float))
            }
            10 -> {
                val window = (this.target as Activity).window
                if (window != null) {
                    window.setStatusBarColor(animator.animatedValue as Int)
                }
            }
            11 -> {
                val drawable = this.target as ProgressDrawable
                val floatValue = animator.animatedValue as Float
                // Skips the redraw when the value has not changed.
                if (drawable.progress != floatValue) {
                    drawable.progress = floatValue
                    drawable.invalidateSelf()
                }
            }
            12 -> (this.target as Reporter).update(animator.animatedValue as Float)
            13 -> {
                val searchHelper = this.target as com.google.android.material.search.e_2
                searchHelper.j.setAlpha((animator.animatedValue as Float))
                // The two views fade in opposite directions: 0.25 sets the first to 0.25 and the
                // text view to 0.75.
                searchHelper.p.getTextView().setAlpha(1.0f - (animator.animatedValue as Float))
            }
            else -> (this.target as ImageButton).setAlpha((animator.animatedValue as Float))
        }
    }
}
