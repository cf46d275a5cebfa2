/*
 * Checks MimeMatchedVideoCapabilities, which merges what several video encoders offer for a
 * camera. The finder returns every test encoder whatever MIME type is asked for. Each encoder
 * reports one MIME type and a quality-to-size table, and the camera proxy answers only
 * isFlashAvailable. Supported types gather all encoders' MIME types, and each quality's size comes
 * from the first encoder in list order that has it.
 */
package app.capability

import android.util.Size
import app.camera2.CameraMode
import app.encoder.VideoEncoderInfoFinder
import camera.internal.CameraInfoInternal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wrappers.EncoderInfoWrapper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class MimeMatchedVideoCapabilitiesTest {
    /**
     * The encoder's supported MIME set is its single mime, and its sizes come straight from the
     * map, with null for qualities it lacks.
     */
    private class Encoder(val mime: String, val sizes: Map<VideoQuality, Size>) : EncoderInfoWrapper(null) {
        override val supportedMimes get() = setOf(mime)
        override fun getSupportedResolution(quality: VideoQuality) = sizes[quality]
    }

    private val camera = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CameraInfoInternal::class.java)) { _, method, _ ->
        if (method.name == "isFlashAvailable") true else null
    } as CameraInfoInternal

    private fun finder(vararg encoders: EncoderInfoWrapper) = object : VideoEncoderInfoFinder {
        override fun createEncoderInfo(mimeType: String) = null
        // find ignores the requested MIME type and returns the encoders in the order given, which
        // decides which encoder wins a shared quality.
        override fun find(mime: String) = encoders.toList()
    }

    @Test
    fun eachQualityGoesToTheFirstEncoderThatHasIt() {
        val avc = Encoder("video/avc", mapOf(VideoQuality.HD to Size(1280, 720)))
        val hevc = Encoder("video/hevc", mapOf(VideoQuality.HD to Size(1280, 704), VideoQuality.SD to Size(720, 480)))
        val caps = MimeMatchedVideoCapabilities("video/avc", camera, finder(avc, hevc))
        val mode = CameraMode("video/avc")
        assertEquals(setOf("video/avc", "video/hevc"), caps.supportedTypes)
        // Both encoders list HD; avc comes first, so its 1280x720 wins over hevc's 1280x704.
        assertEquals(Size(1280, 720), caps.getResolution(VideoQuality.HD, mode))
        // SD comes only from hevc yet is still reported, and the order is HD then SD.
        assertEquals(listOf(VideoQuality.HD, VideoQuality.SD), caps.getSupportedQualities(mode))
        // A mode with an audio MIME type gets no resolution, even for a quality the encoders have.
        assertNull(caps.getResolution(VideoQuality.HD, CameraMode("audio/mp4a-latm")))
        assertTrue(caps.isFlashAvailable)
    }

    @Test
    fun noEncoderGivesTheEmptyHolder() {
        // With no encoders the result is an empty holder with no types and no qualities.
        val caps = MimeMatchedVideoCapabilities("video/avc", camera, finder())
        assertTrue(caps.supportedTypes.isEmpty())
        assertTrue(caps.getSupportedQualities(CameraMode("video/avc")).isEmpty())
    }
}
