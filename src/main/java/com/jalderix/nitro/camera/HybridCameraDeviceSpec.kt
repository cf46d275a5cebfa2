/*
 * Describes one camera device as an abstract hybrid object. A concrete subclass supplies read-only
 * capability values and answers support queries for outputs, session configs, frame rates,
 * stabilization modes and resolutions. The nested CxxPart, built by createCxxPart, ties the Kotlin
 * object to its native counterpart through the HybridData that its external initHybrid returns.
 * Each abstract member carries DoNotStrip and Keep, so shrinking tools keep the names that native
 * code looks up. Devices can nest, because physicalDevices and companionDeskViewCamera return more
 * instances of this same spec.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

abstract class HybridCameraDeviceSpec: HybridObject() {
  companion object {
    /**
     * Log tag; being protected inside the companion object, it is reachable only from subclasses.
     */
    protected const val TAG = "HybridCameraDeviceSpec"
  }

  /**
   * Open so that subclass specs can derive their own CxxPart. It hands the Kotlin object to
   * HybridObject.CxxPart, and because initHybrid is external, native code provides its body.
   */
  @DoNotStrip
  open class CxxPart(javaPart: HybridCameraDeviceSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  /**
   * Overrides the base factory so that the native part created for this object has this spec's
   * CxxPart type.
   */
  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)

  /**
   * Fixed text that names the spec, not the device, so logged devices all print the same.
   */
  override fun toString(): String = "[HybridObject CameraDevice]"

  @get:DoNotStrip
  @get:Keep
  abstract val id: String

  @get:DoNotStrip
  @get:Keep
  abstract val localizedName: String

  @get:DoNotStrip
  @get:Keep
  abstract val modelID: String

  @get:DoNotStrip
  @get:Keep
  abstract val manufacturer: String

  @get:DoNotStrip
  @get:Keep
  abstract val position: CameraPosition

  @get:DoNotStrip
  @get:Keep
  abstract val hasFlash: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val hasTorch: Boolean

  /**
   * Forms a Double range together with maxTorchStrength; whether strength can be set at all is a
   * separate flag, supportsTorchStrength.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val minTorchStrength: Double

  @get:DoNotStrip
  @get:Keep
  abstract val maxTorchStrength: Double

  @get:DoNotStrip
  @get:Keep
  abstract val supportsTorchStrength: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val type: DeviceType

  /**
   * Forms the zoom range together with maxZoom, both as Double values.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val minZoom: Double

  @get:DoNotStrip
  @get:Keep
  abstract val maxZoom: Double

  /**
   * A primitive DoubleArray rather than Array<Double>, so the values are not boxed.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val zoomLensSwitchFactors: DoubleArray

  /**
   * The only nullable numeric property of this spec, so callers must handle null.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val focalLength: Double?

  @get:DoNotStrip
  @get:Keep
  abstract val lensAperture: Double

  @get:DoNotStrip
  @get:Keep
  abstract val supportsFocusLocking: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsFocusMetering: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsLowLightBoost: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsSmoothAutoFocus: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsExposureLocking: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsExposureMetering: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsExposureBias: Boolean

  /**
   * Forms the exposure bias range together with maxExposureBias; supportsExposureBias is reported
   * separately.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val minExposureBias: Double

  @get:DoNotStrip
  @get:Keep
  abstract val maxExposureBias: Double

  @get:DoNotStrip
  @get:Keep
  abstract val supportsWhiteBalanceLocking: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsWhiteBalanceMetering: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val maxWhiteBalanceGain: Double

  @get:DoNotStrip
  @get:Keep
  abstract val isContinuityCamera: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isVirtualDevice: Boolean

  /**
   * Returns instances of this same spec, so a device can be made of other devices.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val physicalDevices: Array<HybridCameraDeviceSpec>

  /**
   * Nullable, so callers must handle a device that has none.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val companionDeskViewCamera: HybridCameraDeviceSpec?

  @get:DoNotStrip
  @get:Keep
  abstract val supportsDistortionCorrection: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportedVideoDynamicRanges: Array<DynamicRange>

  @get:DoNotStrip
  @get:Keep
  abstract val supportedPixelFormats: Array<PixelFormat>

  /**
   * Frame rates as an array of Range values, whereas supportsFPS checks a single Double rate.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val supportedFPSRanges: Array<Range>

  @get:DoNotStrip
  @get:Keep
  abstract val supportsPreviewImage: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsPhotoHDR: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsSpeedQualityPrioritization: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val mediaTypes: Array<MediaType>

  /**
   * Accepts any object from the output spec hierarchy, such as a photo, video, frame or object
   * output.
   */
  @DoNotStrip
  @Keep
  abstract fun supportsOutput(output: HybridCameraOutputSpec): Boolean

  /**
   * Takes a session config object of the same type that resolveConstraints in the factory spec
   * resolves to.
   */
  @DoNotStrip
  @Keep
  abstract fun isSessionConfigSupported(config: HybridCameraSessionConfigSpec): Boolean

  @DoNotStrip
  @Keep
  abstract fun supportsFPS(fps: Double): Boolean

  @DoNotStrip
  @Keep
  abstract fun supportsVideoStabilizationMode(videoStabilizationMode: TargetStabilizationMode): Boolean

  @DoNotStrip
  @Keep
  abstract fun supportsPreviewStabilizationMode(previewStabilizationMode: TargetStabilizationMode): Boolean

  /**
   * The resolutions returned depend on the stream type passed in; each entry is a Size.
   */
  @DoNotStrip
  @Keep
  abstract fun getSupportedResolutions(outputStreamType: OutputStreamType): Array<Size>
}
