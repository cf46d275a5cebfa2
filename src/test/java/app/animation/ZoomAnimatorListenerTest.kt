/*
 * Checks that ZoomAnimatorListener resolves its promise with Unit when the animation ends and
 * rejects it with a fixed message when the animation is canceled.
 */
package app.animation

import android.animation.ValueAnimator
import com.jalderix.nitro.core.Promise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZoomAnimatorListenerTest {
    @Test
    fun zoomPromiseResolvesWhenTheAnimationEndsAndRejectsWhenCanceled() {
        val animator = ValueAnimator.ofFloat(1f, 2f)
        val ended = Promise<Unit>()
        // The same animator serves both cases; only the promise given to each listener differs.
        ZoomAnimatorListener(ended, animator).onAnimationEnd(animator)
        assertEquals(Unit, ended.result)

        val canceled = Promise<Unit>()
        // The platform ends a canceled animation after canceling it; the rejected promise stays unresolved.
        ZoomAnimatorListener(canceled, animator).apply { onAnimationCancel(animator); onAnimationEnd(animator) }
        assertNull(canceled.result)
        assertEquals("The Zoom animation was canceled!", canceled.error?.message)
    }
}
