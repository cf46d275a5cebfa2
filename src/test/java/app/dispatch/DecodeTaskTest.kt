/*
 * Checks DecodeTask running a final image through the decode pipeline built in decoder. The
 * listener records start, success with its sample size, and failure messages. The consumer records
 * its failure, or its status and whether the result wraps the test's decoded image. All of these
 * go into one events list that is read back in order. A JPEG with a resize target is expected to
 * be sampled, decoded and closed, while an oversized GIF fails before decoding.
 */
package app.dispatch

import android.graphics.Bitmap
import android.net.Uri
import com.facebook.imagepipeline.core.DownsampleMode
import com.facebook.imagepipeline.producers.d_2
import com.facebook.imagepipeline.producers.s_2
import com.facebook.imagepipeline.producers.t_2
import formats.KnownFormats
import imaging.CloseableImage
import imaging.MissionBoardTrigger
import leaks.LeakHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import references.CloseableReference

@RunWith(RobolectricTestRunner::class)
class DecodeTaskTest {
    private val events = ArrayList<String>()
    private val decoded = object : CloseableImage {}

    /**
     * Builds the target with an ARGB_8888 option, a request for one file with an optional resize,
     * the recording listener and consumer, and a producer that always returns the fixed decoded
     * image.
     */
    private fun decoder(resize: d_2.Size?) = s_2(
        s_2.Options(Bitmap.Config.ARGB_8888),
        d_2(d_2.Request(Uri.parse("file:///a.jpg"), null, null, resize), d_2.Config(d_2.Experiments(true))),
        object : s_2.Listener {
            override fun c(context: Any, producerName: String) { events.add("start") }
            override fun i(context: Any, producerName: String, extraMap: Map<String, String>?) { events.add("success ${extraMap!!["sampleSize"]}") }
            override fun k(context: Any, producerName: String, error: Throwable, extraMap: Map<String, String>?) { events.add("failure ${error.message}") }
        },
        s_2.Scheduler(0, 5),
        s_2.Producer({ _, _, _, _ -> decoded }, s_2.References(object : LeakHandler { override fun requiresStacktrace() = false })),
        object : s_2.Consumer {
            override fun e(error: Throwable) { events.add("consumer failure") }
            override fun g(status: Int, result: CloseableReference<CloseableImage>?) { events.add("consumer $status ${result!!.get() === decoded}") }
        },
    )

    @Test
    fun lastJpegIsSampledDecodedAndHandedOn() {
        val image = MissionBoardTrigger(ByteArray(16), KnownFormats.JPEG, 4000, 3000)
        val target = decoder(d_2.Size(1000, 750))
        // 4000/1000 and 3000/750 both give 4, so a resize of 1000 by 750 leads to sample size 4.
        DecodeTask(target, 0, t_2(DownsampleMode.AUTO, false)).d(image, 1)
        assertEquals(4, image.sampleSize)
        // The order matters: start, then success with the sample size, then the consumer with
        // status 17 and the decoded image.
        assertEquals(listOf("start", "success 4", "consumer 17 true"), events)
        assertTrue(target.finished)
        // The input image is expected to be closed once decoding finishes.
        assertTrue(image.closed)
    }

    @Test
    fun gifOverTheBitmapCapFailsWithoutDecoding() {
        val image = MissionBoardTrigger(ByteArray(16), KnownFormats.GIF, 8000, 8000)
        val target = decoder(null)
        // With no resize request, an 8000 by 8000 GIF is expected to fail the size check.
        DecodeTask(target, 0, t_2(DownsampleMode.AUTO, false)).d(image, 1)
        assertEquals("consumer failure", events.last())
        // The listener's failure comes first and the consumer's failure last.
        assertTrue(events.first().startsWith("failure Image is too big to attempt decoding: w = 8000, h = 8000"))
        // lastDecoded stays null, which shows the producer was never asked to decode.
        assertNull(target.lastDecoded)
    }
}
