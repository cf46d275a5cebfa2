package com.swmansion.reanimated

import android.graphics.drawable.ColorDrawable
import androidx.concurrent.futures.b_2
import app.image.resolve.ResolvedDrawable
import app.image.resolve.Unchanged
import java.util.concurrent.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.ScreenStackHeaderConfig

@RunWith(RobolectricTestRunner::class)
class ReanimatedCallbackTest {
    /** A finished future is completed, cancelled or failed after the throwable it ended with. */
    @Test
    fun futureFollowsTheOutcome() {
        val done = b_2<Any?>().also { ReanimatedCallback(6, it).invoke(null) }
        val cancelled = b_2<Any?>().also { ReanimatedCallback(6, it).invoke(CancellationException()) }
        val failure = IllegalStateException()
        val failed = b_2<Any?>().also { ReanimatedCallback(6, it).invoke(failure) }
        assertTrue(!done.cancelled && done.failure == null)
        assertTrue(cancelled.cancelled)
        assertSame(failure, failed.failure)
    }

    /** A resolved icon replaces the back button's and updates it while attached; an unchanged result keeps it. */
    @Test
    fun backButtonIconFollowsResolvedImages() {
        val header = ScreenStackHeaderConfig().apply { isAttached = true }
        val icon = ColorDrawable()
        ReanimatedCallback(1, header).invoke(ResolvedDrawable(icon))
        ReanimatedCallback(1, header).invoke(Unchanged)
        assertSame(icon, header.backButtonIcon)
        assertEquals(1, header.backButtonUpdates)
    }
}
