/*
 * Works out, on first use, which video qualities the encoders for one MIME type can produce and at
 * what size, and which MIME types those encoders report, then caches the result in a lazy holder.
 * Both getSupportedQualities and getResolution read that cached holder. They return data only when
 * X1_2.e accepts the given camera mode together with the cached MIME set; otherwise they return an
 * empty list or null. Flash availability is read straight from the camera info on every access and
 * is never cached.
 */
package app.capability

import android.util.Size
import app.camera2.CameraMode
import app.encoder.VideoEncoderInfoFinder
import camera.internal.CameraInfoInternal
import com.google.android.gms.internal.measurement.X1_2
import kotlin.Lazy

/**
 * Video capabilities for a single MIME type, resolved lazily from the video encoder info.
 *
 * @param mime
 * The MIME type the capabilities are matched against.
 * @param cameraInfo
 * The camera info.
 * @param videoEncoderInfoFinder
 * Looks up the encoders for the MIME type.
 */
class MimeMatchedVideoCapabilities(
    private val mime: String,
    private val cameraInfo: CameraInfoInternal,
    videoEncoderInfoFinder: VideoEncoderInfoFinder
) : VideoCapabilities {

    /**
     * Kotlin's default lazy mode is synchronized, so the encoder scan runs at most once even if
     * several threads read the capabilities at the same moment.
     */
    private val holder: Lazy<EncoderInfoHolder> =
        lazy {
            val encodersForMime = videoEncoderInfoFinder.find(mime)
            if (encodersForMime.isEmpty()) {
                // When no encoder matches the MIME type, the shared EMPTY holder is returned,
                // which keeps the empty case out of the scan below.
                return@lazy EncoderInfoHolder.EMPTY
            }

            val supportedMimes = mutableSetOf<String>()
            val resolutionMap = mutableMapOf<VideoQuality, Size>()
            // A mutable copy lets each quality be removed once it is resolved, so the first
            // encoder that gives a size for a quality wins. For example, if encoder A returns a
            // size for a quality, encoder B is never asked for it.
            val videoQualities = VideoQuality.SUPPORTED_VIDEO_QUALITIES.toMutableList()
            for (encoder in encodersForMime) {
                // Once every quality is resolved, the loop stops, and the MIME types of any later
                // encoders are not added.
                if (videoQualities.isEmpty()) break
                val iterator = videoQualities.iterator()
                while (iterator.hasNext()) {
                    val quality = iterator.next()
                    val resolution = encoder.getSupportedResolution(quality)
                    if (resolution == null) {
                        continue
                    }
                    resolutionMap[quality] = resolution
                    iterator.remove()
                }
                // MIME types are added for every encoder the loop visits, even one that resolved
                // no quality.
                supportedMimes.addAll(encoder.supportedMimes)
            }
            EncoderInfoHolder(supportedMimes, resolutionMap)
        }

    override val supportedTypes: Set<String>
        get() = holder.value.supportedMimes

    override val isFlashAvailable: Boolean
        get() = cameraInfo.isFlashAvailable()

    override fun getSupportedQualities(cameraMode: CameraMode?): List<VideoQuality> {
        val holder = holder.value
        return if (X1_2.e(cameraMode, holder.supportedMimes)) {
            // mutableMapOf keeps insertion order, so qualities are listed by encoder first and
            // then by their order in SUPPORTED_VIDEO_QUALITIES.
            holder.resolutionMap.keys.toList()
        } else {
            emptyList()
        }
    }

    override fun getResolution(quality: VideoQuality, cameraMode: CameraMode?): Size? {
        val holder = holder.value
        return if (X1_2.e(cameraMode, holder.supportedMimes)) {
            // This is null also when no encoder gave a size for this quality.
            holder.resolutionMap[quality]
        } else {
            null
        }
    }

    override fun toString(): String {
        return "MimeMatchedVideoCapabilities(mime=$mime, cameraInfo=$cameraInfo)"
    }
}
