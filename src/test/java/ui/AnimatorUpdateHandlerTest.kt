/*
 * Calls AnimatorUpdateHandler.onAnimationUpdate with fixed-value animators. It then checks what
 * the handler wrote to its target: the drawable alpha and progress of a ScrimHolder, or the
 * progress of an a_2's r.
 */
package ui

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.a_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scrim.ScrimHolder

@RunWith(RobolectricTestRunner::class)
class AnimatorUpdateHandlerTest {
    /**
     * Start and end are the same value, so the animated value is that number at any fraction.
     */
    private fun at(value: Float) = ValueAnimator.ofFloat(value, value).apply { setCurrentFraction(0f) }

    /** The scrim's alpha follows the animated fraction, truncated to 0..255. */
    @Test
    fun scrimAlphaFollowsTheValue() {
        val scrim = ScrimHolder(GradientDrawable())
        AnimatorUpdateHandler(4, scrim).onAnimationUpdate(at(0.5f))
        // 0.5 × 255 = 127.5, which is truncated to 127.
        assertEquals(127, scrim.scrimDrawable.alpha)
        assertEquals(0.5f, scrim.scrimProgress)
    }

    /** Without async updates the Lottie layer takes the animator's progress directly. */
    @Test
    fun lottieLayerTakesProgressUnlessAsync() {
        val drawable = a_2().apply { r = a_2.CompositionLayer(); b.value = 0.25f }
        AnimatorUpdateHandler(1, drawable).onAnimationUpdate(at(0f))
        assertEquals(0.25f, drawable.r!!.progress)
        drawable.O = AsyncUpdates.ENABLED
        drawable.b.value = 0.75f
        AnimatorUpdateHandler(1, drawable).onAnimationUpdate(at(0f))
        // With O set to AsyncUpdates.ENABLED, r keeps its earlier 0.25 even though b now holds
        // 0.75.
        assertEquals(0.25f, drawable.r!!.progress)
    }
}
