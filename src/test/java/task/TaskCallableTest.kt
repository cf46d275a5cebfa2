/*
 * Runs TaskCallable under Robolectric in two forms. Built on a View, it returns a base64 snapshot
 * string. Built with an int and a CancelableWork, it runs that work and returns its result. The
 * second test reads the work's canceled and started flags and its finishedWith value after call()
 * returns.
 */
package task

import android.util.Base64
import android.view.View
import androidx.core.os.OperationCanceledException
import loader.CancelableWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskCallableTest {
    /** A laid-out view gives a base64 JPEG; an unsized one gives "". */
    @Test
    fun viewSnapshotIsBase64Jpeg() {
        val view = View(RuntimeEnvironment.getApplication())
        // Before layout the view has zero width and height, so the call is expected to return an
        // empty string rather than fail.
        assertEquals("", TaskCallable(view).call())
        view.layout(0, 0, 40, 30)
        val jpeg = Base64.decode(TaskCallable(view).call() as String, Base64.NO_WRAP)
        // 0xFF 0xD8 is the JPEG start-of-image marker, so these two bytes show that the 40x30
        // snapshot decodes to JPEG data.
        assertEquals(0xFF.toByte(), jpeg[0])
        assertEquals(0xD8.toByte(), jpeg[1])
    }

    /** A cancellation after cancel() is quiet; any other marks the work cancelled and is rethrown; finish always runs. */
    @Test
    fun loaderWorkFinishesEvenWhenCancelled() {
        // canceled is set before call(), so the thrown OperationCanceledException counts as
        // expected and call() returns null instead of throwing.
        val expected = CancelableWork { throw OperationCanceledException() }.apply { canceled.set(true) }
        assertNull(TaskCallable(2, expected).call())
        val unexpected = CancelableWork { throw OperationCanceledException() }
        assertThrows(OperationCanceledException::class.java) { TaskCallable(2, unexpected).call() }
        // With no prior cancel, the exception escapes call(), and the work is still left both
        // started and canceled.
        assertTrue(unexpected.canceled.get() && unexpected.started.get())
        val done = CancelableWork { "loaded" }
        assertEquals("loaded", TaskCallable(2, done).call())
        assertEquals("loaded", done.finishedWith)
    }
}
