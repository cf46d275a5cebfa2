package camera.internal

import android.graphics.Rect
import android.util.Range
import android.util.Size
import androidx.camera.core.impl.Timebase
import androidx.camera.core.internal.CameraUseCaseAdapter
import app.camera2.CameraConfigItem
import app.camera2.CameraConfigSet
import app.camera2.CameraIdentifier
import app.camera2.CameraInfoBase
import app.camera2.UseCaseConfig
import app.config.CameraConfig
import app.core.CameraRegistry
import app.core.EncoderInfoHolder
import app.state.StateListener
import app.support.ColorAttrs
import app.util.ComparableUtils
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor

/** Internal camera information used to match use case configs against this camera. */
public interface CameraInfoInternal : CameraInfoBase {

    public fun getCameraId(): String

    public val physicalCameraIds: Set<String>

    /** Gets the {@link ExposureState} instance. */
    public fun getExposureState(): ExposureState

    public fun getZoomState(): ZoomState

    /** Gets the sensor rect. */
    public fun getSensorRect(): Rect

    /** Returns whether low-light boost is enabled. */
    public fun isLowLightBoost(): Boolean

    /** Gets the configs of the camera. */
    override fun getCameraConfigSet(): CameraConfigSet {
        // The set always holds exactly these two items, in insertion order.
        val configs = mutableSetOf<Any>()
        configs.add(CameraConfigItem(1, this))
        configs.add(LegacyConfigItem(cameraSource))
        return CameraConfigSet(configs)
    }

    /** Returns a supported config at the given index. */
    public fun getConfigAt(index: Int): CameraConfig? {
        // By default no index has a config.
        return null
    }

    /** Return the list of available range of frame rates. */
    public fun getFrameRateRanges(): Set<Range<Int>>

    /**
     * Returns the frame rate ranges supported for the given use case config, or an empty set
     * if the config cannot be resolved on this camera.
     */
    override fun getSupportedFrameRates(
        outputConfig: UseCaseConfig,
    ): Set<Range<Int>> {
        // Any Throwable from resolving the config, not only exceptions, ends in an empty result
        // after logging.
        val maxFps = try {
            ComparableUtils
                .resolveUseCase(this, outputConfig, true, null)
                .info
                .maxRate
        } catch (e: Throwable) {
            Objects.toString(outputConfig)
            ColorAttrs.log("CameraInfoInternal")
            return Collections.emptySet()
        }

        // Rate mode 1 only accepts fixed ranges
        val ranges: Set<Range<Int>> = if (outputConfig.rateMode == 1)
            getFrameRateRanges()
                .filter { it.upper == it.lower }
                .toCollection(LinkedHashSet())
        else frameRateSet
        // For example, with ranges [15,30], [30,30] and [60,60] and a resolved maximum of 30, rate
        // mode 1 yields {[30,30]}, and any other mode keeps each range whose upper bound is at
        // most 30.
        if (ranges.isEmpty()) {
            return Collections.emptySet()
        }
        // Keep the ranges whose upper bound does not exceed the resolved maximum
        return ranges.filterTo(LinkedHashSet()) { it.upper <= maxFps }
    }

    public fun getSupportedSizesForRange(range: Range<Int>): List<Size>

    public fun isZoomSupported(): Boolean

    /** Gets the period time scale. */
    public fun getTimebase(): Timebase

    public val unsupportedSizes: Set<Size>
        get() = Collections.emptySet()

    public fun getSizesForFormat(format: Int): List<Size>

    public val supportedFormats: Set<Int>

    public val supportedSizes: Set<Size>

    public fun getOutputSizes(): List<Size>

    /** Returns the available output sizes for the provided image format. */
    public fun getOutputSizes(format: Int): List<Size>

    /** Returns the camera characteristics. */
    public fun getCameraCharacteristics(): Any?

    public fun attachCallback(callback: CameraCallback)

    /** Sets the holder shared through [ComparableUtils]. */
    public fun setCallback(tuple: EncoderInfoHolder) {
        // The holder is stored on ComparableUtils, so each call replaces the one set before it for
        // every camera.
        ComparableUtils.infoHolder = tuple
    }

    public fun addListener(executor: Executor, listener: StateListener)

    override fun isUseCaseSupported(
        outputConfig: UseCaseConfig,
    ): Boolean {
        // An empty result from the config's filter means this camera was excluded, so the config
        // is unsupported. Only IllegalArgumentException and CameraException map to false; any
        // other exception reaches the caller.
        try {
            // If there's a filter, apply it before doing anything else
            outputConfig.filter
                ?.let { it.filter(listOf(this)) }
                ?.takeIf { it.isEmpty() }
                ?.let { return false }

            // Attempt to resolve the use case; if it succeeds, we know this configuration is valid
            ComparableUtils.resolveUseCase(this, outputConfig, false, null)
            return true
        } catch (e: IllegalArgumentException) {
            ColorAttrs.log("CameraInfoInternal")
            return false
        } catch (e: CameraUseCaseAdapter.CameraException) {
            ColorAttrs.log("CameraInfoInternal")
            return false
        }
    }

    public fun asCameraInfo(): CameraInfoInternal {
        return this
    }

    public fun isFlashAvailable(): Boolean

    /**
     * Looked up from the registry by camera id on every access.
     */
    override val primaryCameraInfo: CameraIdentifier
        get() = CameraRegistry.lookup(getCameraId(), null, null)

    /**
     * Reports false unless an implementation overrides it.
     */
    public val isAvailable: Boolean
        get() = false

    public val isTorchSupported: Boolean
}
