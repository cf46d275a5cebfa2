/*
 * Builds three sources over one temp directory that holds only libpresent.so. One lists just that
 * library, one also lists libgone.so, and apk is a different source type listing libgone.so.
 * recoverFromLinkError is expected to prepare only the plain source with a missing file, and to
 * return true only for a SoLoaderULError when such a source exists.
 */
package app.nativeload

import com.facebook.soloader.SoLoaderULError
import com.facebook.soloader.b_2
import com.facebook.soloader.t_2
import com.facebook.soloader.z_2
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A SoLoader link error is recovered by unpacking again the plain sources that miss a library. */
class SoLoaderRecoveryHandlerTest {
    @Test
    fun unpacksSourcesMissingALibrary() {
        val dir = Files.createTempDirectory("so").toFile()
        dir.resolve("libpresent.so").writeText("")
        val complete = z_2(dir, arrayOf(z_2.Dso("libpresent.so")))
        val missing = z_2(dir, arrayOf(z_2.Dso("libpresent.so"), z_2.Dso("libgone.so")))
        val apk = b_2(dir, arrayOf(z_2.Dso("libgone.so")))
        val handler = SoLoaderRecoveryHandler(0)

        assertTrue(handler.recoverFromLinkError(SoLoaderULError("gone"), arrayOf<t_2>(complete, missing, apk)))
        assertNull(complete.preparedWith)
        assertEquals(2, missing.preparedWith)
        assertNull(apk.preparedWith)
        // A plain UnsatisfiedLinkError is not recovered, even with a source missing a library.
        assertFalse(handler.recoverFromLinkError(UnsatisfiedLinkError("gone"), arrayOf<t_2>(missing)))
        assertFalse(handler.recoverFromLinkError(SoLoaderULError("gone"), arrayOf<t_2>(complete)))
    }
}
