/*
 * Checks several separate FlagValueProvider helpers. They cover Content-Range header parsing,
 * style and use-case name mapping, int formatting and URI truncation. Further helpers read flags
 * from shared values and parse a fetched profile into ProfileRepository. The flag test sets the
 * shared values the flags read before reading them.
 */
package app.core2

import K3.ProfileRepository
import android.net.Uri
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.featuregroup.impl.UseCaseType
import androidx.camera.video.VideoCapture
import com.facebook.react.uimanager.style.Overflow
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.S3_2
import g0.StreamSharingUseCase
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlagValueProviderTest {
    @Test
    fun contentRangeHeaders() {
        assertNull(FlagValueProvider.parseContentRange(null))
        // The parsed part keeps the first and last byte positions exactly as given.
        val part = FlagValueProvider.parseContentRange("bytes 0-99/200")!!
        assertEquals(0 to 99, part.from to part.to)
        // A range up to the last byte runs to the end of the content.
        assertEquals(Int.MAX_VALUE, FlagValueProvider.parseContentRange("bytes 100-199/200")!!.to)
        // Rejected in turn: a one-byte range, an end equal to the total length, a unit other than
        // bytes, a non-numeric end, and a missing total length.
        for (bad in listOf("bytes 5-5/10", "bytes 0-10/10", "items 0-9/10", "bytes 0-x/10", "bytes 0-9")) {
            val error = assertThrows(IllegalArgumentException::class.java) { FlagValueProvider.parseContentRange(bad) }
            // The message quotes the whole header value.
            assertEquals("Invalid Content-Range header value: \"$bad\"", error.message)
        }
    }

    @Test
    fun styleAndUseCaseNames() {
        assertEquals(Overflow.HIDDEN, FlagValueProvider.parseOverflow("HIDDEN"))
        // Only an exact constant name is expected to map; "auto" gives null.
        assertNull(FlagValueProvider.parseOverflow("auto"))
        assertEquals(UseCaseType.PREVIEW, FlagValueProvider.toUseCaseType(Preview("p")))
        assertEquals(UseCaseType.IMAGE_ANALYSIS, FlagValueProvider.toUseCaseType(ImageAnalysis("a")))
        assertEquals(UseCaseType.VIDEO_CAPTURE, FlagValueProvider.toUseCaseType(VideoCapture<Any>("v")))
        assertEquals(UseCaseType.STREAM_SHARING, FlagValueProvider.toUseCaseType(StreamSharingUseCase("s")))
        // Int.MAX_VALUE formats as an empty string.
        assertEquals("", FlagValueProvider.formatIntOrEmpty(Int.MAX_VALUE))
        // The URI has 24 characters of prefix plus 20, 44 in all, and the result must be 33
        // characters long.
        assertEquals(33, FlagValueProvider.truncateUri(Uri.parse("https://example.invalid/" + "a".repeat(20))).length)
    }

    @Test
    fun flagReadsAndTheFetchedProfile() {
        // (1 shl 32) or 7 puts 1 in the high 32 bits and 7 in the low bits, so reading 7 shows
        // that the int flag keeps only the low 32 bits.
        Q2_2.q0.value = 1L shl 32 or 7L
        assertEquals(7, FlagValueProvider.INT_FLAG_A.getFlagValue())
        S3_2.a.value = true
        assertEquals(true, FlagValueProvider.getInstance().getFlagValue())

        FlagValueProvider.getInstance().parseUserProfile(
            JSONObject().put("id", "42").put("name", "A B").put("link", "https://example.invalid/ab"),
        )
        // The profile parse is expected to store its result in the repository singleton; the link
        // does not become a picture URI.
        val profile = ProfileRepository.getInstance().currentProfile!!
        assertEquals("42" to "A B", profile.id to profile.name)
        assertNull(profile.pictureUri)
    }
}
