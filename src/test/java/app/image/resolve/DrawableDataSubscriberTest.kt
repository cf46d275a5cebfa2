/*
 * Feeds a DrawableDataSubscriber hand-built data source results and records what it hands to its
 * callback once the main looper is idled. A finished result holding a StaticBitmapResource should
 * yield a BitmapDrawable over a copy of the bitmap, with the reference closed. Every other settled
 * outcome yields null.
 */
package app.image.resolve

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.camera.SwitchingCallback
import app.image.decoded.StaticBitmapResource
import com.facebook.datasource.a_2
import imaging.CloseableImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import references.CloseableReference

@RunWith(RobolectricTestRunner::class)
class DrawableDataSubscriberTest {
    private val results = ArrayList<Any?>()
    /**
     * JUnit makes a new test instance per test, so results and the subscriber start empty each
     * time.
     */
    private val subscriber = DrawableDataSubscriber(
        SwitchingCallback(23, { d: Any? -> results.add(d) }),
        RuntimeEnvironment.getApplication(),
        Uri.parse("content://images/1"),
    )

    @Test
    fun finishedBitmapResultArrivesAsCopyAfterTheReferenceCloses() {
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        var released = false
        val image: CloseableImage = StaticBitmapResource(bitmap)
        val reference = CloseableReference(image, { released = true }, null, null, false)
        subscriber.onNewResult(a_2(reference, true, null))
        // Nothing is checked until the main looper is idled, so delivery may be posted there
        // rather than made during onNewResult.
        ShadowLooper.idleMainLooper()
        assertTrue(released)
        val drawable = results.single() as BitmapDrawable
        // The drawable must hold a different bitmap, because the original belongs to the reference
        // that was closed above.
        assertNotSame(bitmap, drawable.bitmap)
        assertEquals(4, drawable.bitmap.width)
    }

    @Test
    fun unfinishedSourceIsIgnoredAndEmptyFailedOrOtherResultsGiveNull() {
        subscriber.onNewResult(a_2(null, false, null))
        subscriber.onNewResult(a_2(null, true, null))
        subscriber.onFailure(a_2(null, true, IllegalStateException("decode")))
        subscriber.onCancellation(a_2(null, true, null))
        val other = object : CloseableImage {}
        subscriber.onNewResult(a_2(CloseableReference(other, {}, null, null, false), true, null))
        ShadowLooper.idleMainLooper()
        // There are five calls but four nulls: the unfinished result at the top yields no callback
        // at all.
        assertEquals(listOf(null, null, null, null), results)
    }
}
