/*
 * Checks that TaggedHolder, built with kind 6, computes a percentage of the activity window's
 * width, truncated to whole pixels, on a 400dp-wide screen at mdpi density.
 */
package app.core

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class OverlayHostTest {
    /**
     * A new activity is built for each test, because JUnit creates a fresh test instance for every
     * test method.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun quateNexHostGivesTruncatedPercentOfWindowWidth() {
        val host = TaggedHolder(activity, 6, "message")
        // 400 px wide window: 33% truncates 132.0 to 132, 1% of 400 is 4.
        assertEquals(132, host.computeScreenWidthPercent(33))
        assertEquals(4, host.computeScreenWidthPercent(1))
    }
}
