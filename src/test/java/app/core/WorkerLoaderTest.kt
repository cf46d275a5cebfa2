package app.core

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The promotion overlay configuration (kind 6) sizes the overlay by the activity's window width. */
@RunWith(RobolectricTestRunner::class)
class WorkerLoaderTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun windowWidthIsTheActivityWindowInPixels() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(720, WorkerLoader(activity, 6, null).getWindowWidth())
    }
}
