/*
 * Holds the settings for one frame output as an immutable value: a target resolution, a pixel
 * format and five Boolean switches. Native code builds instances through the static fromCpp
 * factory in the companion, which passes its seven arguments to the constructor in declaration
 * order. As a data class, its equality, hashCode and copy cover all seven properties.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the object FrameOutputOptions
 */
@Keep
@Suppress(
  "KotlinJniMissingFunction",
  "unused",
  "RedundantSuppression",
  "RedundantUnitKotlinType",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "LocalVariableName")
/**
 * fromCpp passes its arguments by position, so any change to the order of these properties must be
 * made in fromCpp as well.
 */
data class FrameOutputOptions(
  val targetResolution: Size,
  val enablePreviewSizedOutputBuffers: Boolean,
  val allowDeferredStart: Boolean,
  val pixelFormat: TargetVideoPixelFormat,
  val enablePhysicalBufferRotation: Boolean,
  val enableCameraMatrixDelivery: Boolean,
  val dropFramesWhileBusy: Boolean
) {
  @DoNotStrip
  @Keep
  companion object {
    // Called from C++ to construct the object
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(targetResolution: Size, enablePreviewSizedOutputBuffers: Boolean, allowDeferredStart: Boolean, pixelFormat: TargetVideoPixelFormat, enablePhysicalBufferRotation: Boolean, enableCameraMatrixDelivery: Boolean, dropFramesWhileBusy: Boolean): FrameOutputOptions {
      // The arguments go in the same positional order as the constructor's properties.
      return FrameOutputOptions(targetResolution, enablePreviewSizedOutputBuffers, allowDeferredStart, pixelFormat, enablePhysicalBufferRotation, enableCameraMatrixDelivery, dropFramesWhileBusy)
    }
  }
}
