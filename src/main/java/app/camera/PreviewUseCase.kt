/*
 * Picks a fixed preview resolution at construction, then builds a repeating preview session whose
 * single output is a SurfaceTexture-backed surface. D asks for the session config, which creates a
 * new surface and error listener and replaces the previous ones, and E closes both. previewSurface
 * is swapped and closed under lock, while repeatingRequest is replaced without it.
 */
package app.camera

import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Size
import android.view.Surface
import androidx.camera.camera2.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk
import androidx.camera.core.g_2
import billing.CommonUtils
import camera.futures.FutureChain
import camera.internal.DynamicRange
import camera.internal.ImmediateSurface
import camera.pipeline.CloseableErrorListener
import camera.pipeline.ConfigOptions
import camera.pipeline.SessionConfigBuilder
import camera.pipeline.StreamSpec
import camera.pipeline.UseCaseConfig
import camera.pipeline.UseCaseConfigBuilder
import camera.pipeline.UseCaseConfigFactory
import camera.quirks.DeviceQuirks
import camera.sizes.SizeConstraints
import logging.DebugLog
import shared.Helpers
import kotlin.math.min

/**
 * UseCase for camera preview.
 *
 * This handles creating the SurfaceTexture-based preview, setting up
 * the repeating capture request, and managing the surface lifecycle.
 */
class PreviewUseCase(
    val cameraProperties: CameraProperties,
    config: RepeatingConfig,
    val displayInfoManager: DisplayInfoManager
) : g_2(config) {

    /**
     * Closed and replaced on each buildPipeline call, and set to null by E.
     */
    var repeatingRequest: CloseableErrorListener? = null
    var previewSurface: ImmediateSurface? = null
    /**
     * Set once in init and reused by every D call.
     */
    val resolution: Size
    /**
     * Guards creation and closing of previewSurface in buildPipeline and E.
     */
    val lock = Any()

    init {
        // Determine best preview resolution
        val map = cameraProperties.metadata
            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) as StreamConfigurationMap?
        var sizes: Array<Size>? = if (map == null) {
            DebugLog.logMissingStreamMap()
            null
        } else {
            map.getOutputSizes(ImageFormat.PRIVATE)
        }

        // Null or empty sizes fall back to PreviewSizes.DEFAULT with no filtering or sorting.
        resolution = if (sizes.isNullOrEmpty()) {
            PreviewSizes.DEFAULT
        } else {
            // When the quirk is present, sizes whose area compares below SizeConstraints.MIN_SIZE
            // are dropped. If that removes every size, the unfiltered array is kept and the case
            // is logged.
            val constrainedSizes =
                if (DeviceQuirks.get(RepeatingStreamConstraintForVideoRecordingQuirk::class.java) == null) {
                    sizes
                } else {
                    sizes.filter { SizeConstraints.AREA_COMPARATOR.compare(it, SizeConstraints.MIN_SIZE) >= 0 }
                        .toTypedArray()
                }
            if (constrainedSizes.isEmpty()) {
                DebugLog.logNoConstrainedSizes()
            } else {
                sizes = constrainedSizes
            }
            if (sizes.size > 1) {
                sizes.sortWith(SizeAreaComparator())
            }

            // The display pixel count is capped at MAX_ASPECT_RATIO, 640*480 = 307200. A 1920x1080
            // display (2073600 pixels) yields 307200, so a 640x480 output matches exactly if
            // offered.
            val displaySize = displayInfoManager.maxPreviewSize()
            val displayPixelCount = min(
                MAX_ASPECT_RATIO.toLong(),
                displaySize.width.toLong() * displaySize.height
            )

            getOptimalPreviewSize(sizes, displayPixelCount)
        }
    }

    /**
     * Creates the preview surface backed by a new SurfaceTexture and closes
     * the previous one. Callers hold [lock].
     */
    fun createPreviewSurface(previewSize: Size): ImmediateSurface {
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(previewSize.width, previewSize.height)
        val surface = Surface(surfaceTexture)

        // The old surface is closed before the new one is stored. The listener on the new
        // surface's termination future gets the Surface and its SurfaceTexture and runs on
        // Helpers.directExecutor().
        previewSurface?.close()
        val preview = ImmediateSurface(surface, previewSize, SurfaceReleaseTask.surfaceFormat())
        previewSurface = preview
        FutureChain.from(preview.terminationFuture)
            .addListener(ActionRunnable2(surface, 1, surfaceTexture), Helpers.directExecutor())
        return preview
    }

    /**
     * Builds the session config for the repeating capture request.
     *
     * @param previewSize The preview size to use
     */
    fun buildPipeline(previewSize: Size): SessionConfigBuilder {
        val surface: ImmediateSurface
        // Only surface creation is under lock; the request swap that follows is not.
        synchronized(lock) {
            surface = createPreviewSurface(previewSize)
        }

        repeatingRequest?.close()
        // The previous request is closed first, and the new listener wraps this use case and the
        // size.
        val request = CloseableErrorListener(PreviewErrorListener(this, previewSize, 0))
        repeatingRequest = request
        val pipelineBuilder = SessionConfigBuilder.createFrom(RepeatingConfig(), previewSize)
        pipelineBuilder.captureConfig.templateType = CameraDevice.TEMPLATE_PREVIEW
        pipelineBuilder.addSurface(surface, DynamicRange.SDR, -1)
        pipelineBuilder.errorListener = request
        return pipelineBuilder
    }

    override fun p(config: ConfigOptions): UseCaseConfigBuilder = RepeatingConfigBuilder()

    override fun h(z: Boolean, factory: UseCaseConfigFactory): UseCaseConfig = RepeatingConfig()

    override fun D(suggestedResolutionMap: StreamSpec?, notReturnSurfaces: StreamSpec?): StreamSpec {
        J(CommonUtils.singletonList(buildPipeline(resolution).build()))
        // suggestedResolutionMap must be non-null or !! throws, and the second argument is
        // ignored. The returned spec copies the suggested one except for resolution, which becomes
        // the size chosen in init.
        return suggestedResolutionMap!!.toBuilder().also { it.resolution = resolution }.build()
    }

    override fun E() {
        // The request is closed outside lock and the surface inside it. Both are nulled, so a
        // second call does nothing.
        repeatingRequest?.close()
        repeatingRequest = null

        synchronized(lock) {
            previewSurface?.close()
            previewSurface = null
        }
    }

    private fun getOptimalPreviewSize(
        supportedSizes: Array<Size>,
        maxPixels: Long
    ): Size {
        // Walks the sizes in array order: an exact pixel match returns at once, smaller sizes
        // replace optimalSize, and the first larger size ends the loop. With a cap of 307200 and
        // sizes 352x288 (101376) then 720x480 (345600), it returns 352x288. This gives the largest
        // fit only if the order is ascending by area.
        var optimalSize: Size? = null
        for (size in supportedSizes) {
            val pixels = (size.width.toLong() * size.height.toLong())
            // Return the largest size under maxPixelCount
            if (pixels == maxPixels) {
                return size
            } else if (pixels <= maxPixels) {
                optimalSize = size
            } else {
                break
            }
        }

        // Fall back to the first supported size if none fits.
        if (optimalSize == null) optimalSize = supportedSizes[0]

        // If even the first size exceeds maxPixels, supportedSizes[0] is returned. The array is
        // never empty here, because init calls this only with non-empty sizes.
        return optimalSize
    }

    companion object {
        private const val MAX_ASPECT_RATIO = 640 * 480
    }
}
