/*
 * Routes each ValueAnimator frame to one of five update actions chosen by caseIndex, casting
 * target and payload to the types that case expects. The cases forward a zoom value, push an
 * elevation to app bar drawables and listeners, invalidate a parent view or a drawable, or widen a
 * clip rectangle. The casts are unchecked, so a target or payload that does not match caseIndex
 * throws ClassCastException on the first frame.
 */
package app.animation

import app.adapter.CallbackAdapter
import app.adapter.ChildView
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View
import appbar.SearchBarHolder
import color.ColorBlender
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.search.e_2
import com.jalderix.nitro.camera.hybrids.a_2
import indicator.StateDelegate
import indicator.StateDrawable
import shape.ShapeDrawable

// Each case index drives a different kind of animation target.
class AnimatorUpdateDispatcher(val target: Any, val caseIndex: Int, val payload: Any) : ValueAnimator.AnimatorUpdateListener {

    public override fun onAnimationUpdate(animator: ValueAnimator) {
        when (caseIndex) {
            0 -> {
                val bubbleAnimator = target as ValueAnimator
                val zoomHolder = payload as a_2
                // Case 0 reads the value from the animator held in target, not from the animator
                // passed to this callback.
                val zoom = bubbleAnimator.animatedValue as Float
                zoomHolder.a.c().e(zoom)
            }

            1 -> {
                val layout = target as AppBarLayout
                val shapeDrawable = payload as ShapeDrawable
                val elevationThreshold = AppBarLayout.B
                val elevation = animator.animatedValue as Float
                shapeDrawable.setElevation(elevation)
                val foregroundDrawable = layout.x
                // Only a ShapeDrawable foreground gets the elevation; any other kind of foreground
                // is left alone.
                if (foregroundDrawable is ShapeDrawable) {
                    foregroundDrawable.setElevation(elevation)
                }
                // Each lift-on-scroll listener gets the elevation and the drawable's tint.
                for (listener in layout.r) {
                    listener.onUpdate(elevation, shapeDrawable.resolvedTintColor)
                }
                for (holder in layout.s as LinkedHashSet<SearchBarHolder>) {
                    // The blend fraction is the ratio of elevation to layout.z, so elevation 4
                    // with z 8 gives 0.5. This is float division, so it never throws.
                    val fraction = elevation / layout.z
                    val searchBar = holder.searchBar
                    val tint = searchBar.j1
                    // A search bar with no tint is skipped and keeps its current color.
                    if (tint != null) {
                        val color = ColorBlender.blend(fraction, searchBar.h1, tint.defaultColor)
                        searchBar.v1.r(ColorStateList.valueOf(color))
                    }
                }
            }

            2 -> (((target as CallbackAdapter).any as ChildView).view.parent as View).invalidate()

            3 -> {
                val stateDrawable = target as StateDrawable
                val alphaDelegate = payload as StateDelegate
                // All three conditions must hold before the drawable is redrawn.
                if (
                    alphaDelegate.canAnimate(true) &&
                    alphaDelegate.animationMode != 0 &&
                    stateDrawable.isVisible
                ) {
                    stateDrawable.invalidateSelf()
                }
            }

            else -> {
                // Any caseIndex other than 0 to 3 lands here. The same Rect is changed in place
                // each frame, and only its right edge follows the animated Int.
                val clipBounds = payload as Rect
                clipBounds.right = animator.animatedValue as Int
                (target as e_2).j.setClipBounds(clipBounds)
            }
        }
    }
}
