/*
 * Checks two uses of CrashReportTask: one installs the crash handler once, chaining to the handler
 * found before, and the other sends stored error reports. Reports are read from a temporary
 * directory set on c_2, and the sent batch is read back from c_2.sent. The default handler, the
 * handler instance and the auto-log setting are static, so restore puts them back after every
 * test.
 */
package app.crashreporting

import com.bumptech.glide.c_2
import core.UserSettings
import crashhandler.CrashHandler
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reports.ErrorReport

@RunWith(RobolectricTestRunner::class)
class CrashReportTaskTest {
    /**
     * Captured when the test instance is built, before any task runs, so it is both the handler to
     * restore and the one the crash handler must wrap.
     */
    private val before = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(before)
        CrashHandler.instance = null
        UserSettings.autoLogEnabled = false
    }

    /** Only one crash handler is installed, wrapping the one that was there before. */
    @Test
    fun crashHandlerIsInstalledOnce() {
        CrashReportTask(5).onCompleted(true)
        val installed = Thread.getDefaultUncaughtExceptionHandler() as CrashHandler
        // A second run must find the existing handler and not wrap it again.
        CrashReportTask(5).onCompleted(true)
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler())
        assertSame(before, installed.previousHandler)
    }

    /** Error reports without a message are dropped; the rest are sent newest first. */
    @Test
    fun errorReportsAreFilteredAndSorted() {
        val dir = Files.createTempDirectory("reports").toFile()
        dir.resolve("a.json").writeText("""{"timestamp":1,"error_message":"old"}""")
        dir.resolve("b.json").writeText("""{"timestamp":3,"error_message":"new"}""")
        // This report has no error_message and must be left out.
        dir.resolve("c.json").writeText("""{"timestamp":2}""")
        c_2.reportDir = dir
        UserSettings.autoLogEnabled = true
        CrashReportTask(6).onCompleted(true)
        val (key, sent) = c_2.sent.last()
        assertEquals("error_reports", key)
        // Reports are sorted by timestamp, largest first, so 3 comes before 1.
        assertEquals(listOf("new", "old"), (0 until sent.length()).map { (sent.get(it) as ErrorReport).message })
    }
}
