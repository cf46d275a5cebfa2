/*
 * Exercises several small camera helpers: a capture timeout gate, a low-light-boost metadata
 * listener, an area comparator for sizes, the TorchMode value class and the display manager's
 * cached maximum preview size. metadataOf and frame build frames whose metadata answers a single
 * capture-result key, so each helper sees only the value the test chose. The display test changes
 * the Robolectric display and drains the main looper before it reads the cache again.
 */
package app.camera

import android.hardware.camera2.CaptureResult
import android.util.Size
import androidx.camera.camera2.impl.d_2
import app.capture.RequestMetadata
import app.frames.CaptureFrame
import camera.metadata.FrameMetadata
import camera.pipeline.CaptureRequestInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CameraRulesTest {
    /**
     * Returns the given value only for the key it was built with, and null for every other key.
     */
    private fun metadataOf(key: CaptureResult.Key<*>, value: Any?) = object : FrameMetadata {
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key2: CaptureResult.Key<T>): T? = if (key2 == key) value as T? else null
    }

    /**
     * The frame's only metadata is the sensor timestamp; a null timestamp gives a frame with no
     * timestamp at all.
     */
    private fun frame(timestamp: Long?) = object : CaptureFrame {
        override val metadata = metadataOf(CaptureResult.SENSOR_TIMESTAMP, timestamp)
    }

    private val request = object : RequestMetadata {}

    @Test
    fun timeoutGateCompletesWithTheFirstAcceptedFrame() {
        val accepted = frame(2_000)
        // The window is 500_000 in frame timestamp units, and the predicate accepts only the frame
        // built on the line above, compared by identity.
        val gate = CaptureTimeoutGate(500_000) { it === accepted }
        gate.onCaptureResult(request, 1, frame(1_000))
        // The 1_000 frame fails the predicate, so the deferred result stays open until an accepted
        // frame arrives.
        assertFalse(gate.pending.isCompleted)
        gate.onCaptureResult(request, 2, accepted)
        assertSame(accepted, gate.pending.getCompleted())
    }

    @Test
    fun timeoutGateGivesNullPastTheWindowUnlessTheWindowIsZero() {
        val late = frame(1_600_000)
        val gate = CaptureTimeoutGate(500_000) { it === late }
        // The accepted frame comes 600_000 after this first frame, beyond the 500_000 window, so
        // the gate is expected to complete with null rather than the frame.
        gate.onCaptureResult(request, 1, frame(1_000_000))
        gate.onCaptureResult(request, 2, late)
        assertTrue(gate.pending.isCompleted)
        assertNull(gate.pending.getCompleted())

        // The same two frames with a zero window: no timeout applies, and the late frame completes
        // the gate.
        val open = CaptureTimeoutGate(0) { it === late }
        open.onCaptureResult(request, 1, frame(1_000_000))
        open.onCaptureResult(request, 2, late)
        assertSame(late, open.pending.getCompleted())
    }

    @Test
    fun lowLightBoostStateIsOneOnlyForActiveAndNeedsBoostOn() {
        val seen = ArrayList<Int>()
        val on = CaptureMetadataListener(d_2({ _, state -> seen.add(state) }, true, "owner"))
        val off = CaptureMetadataListener(d_2({ _, state -> seen.add(state) }, false, "owner"))
        val info = object : CaptureRequestInfo {}
        // Each state goes to both listeners in turn, six deliveries in all, yet only three reports
        // are expected: 1 for state 1, and 0 for states 0 and 2.
        for (state in listOf(1, 0, 2)) {
            val frame = object : camera.frame.CaptureFrame {
                override val metadata = metadataOf(CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE, state)
            }
            on.onCaptureCompleted(info, 0, frame)
            off.onCaptureCompleted(info, 0, frame)
        }
        assertEquals(listOf(1, 0, 0), seen)
    }

    @Test
    fun sizeComparatorOrdersByAreaWithoutOverflow() {
        val comparator = SizeAreaComparator()
        // 50_000 x 50_000 is 2_500_000_000, above Int.MAX_VALUE, so a comparator multiplying in
        // Int would wrap negative and put this size below 1 x 1.
        assertTrue(comparator.compare(Size(50_000, 50_000), Size(1, 1)) > 0)
        // Both areas are 6, so sizes that differ only in orientation compare equal.
        assertEquals(0, comparator.compare(Size(2, 3), Size(3, 2)))
        assertTrue(comparator.compare(Size(320, 240), Size(640, 480)) < 0)
    }

    @Test
    fun torchModeIsAValueClass() {
        assertEquals(TorchMode(1), TorchMode(1))
        assertEquals(TorchMode(1).hashCode(), TorchMode(1).hashCode())
        assertNotEquals(TorchMode(1), TorchMode(2))
        // toString shows the wrapped field by name, as a Kotlin value class does.
        assertEquals("TorchMode(value=2)", TorchMode(2).toString())
    }

    @Test
    fun displayChangesDropTheCachedPreviewSize() {
        val displays = DisplayInfoManager(RuntimeEnvironment.getApplication())
        // The first call fills the cache from the starting display.
        val before = displays.maxPreviewSize()
        ShadowDisplayManager.changeDisplay(android.view.Display.DEFAULT_DISPLAY, "w480dp-h800dp")
        // Idling the main looper delivers the display-change callback that drops the cached size;
        // without it the old value would still come back.
        ShadowLooper.idleMainLooper()
        assertNotEquals(before, displays.maxPreviewSize())
        // At Robolectric's default density, the 480dp by 800dp display measures 480 by 800 pixels.
        assertEquals(Size(480, 800), displays.maxPreviewSize())
    }
}
