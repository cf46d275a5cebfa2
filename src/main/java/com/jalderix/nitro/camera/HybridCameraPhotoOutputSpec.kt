/*
 * Extends the output spec with photo capture. prepareSettings takes an array of settings and
 * resolves with Unit. capturePhoto and capturePhotoToFile each take one settings value plus
 * callbacks, and resolve to a photo object or to a PhotoFile respectively. Two read-only flags
 * report support for delivering depth data and calibration data.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.Promise

/**
 * Represents a Camera Photo Output.
 */
abstract class HybridCameraPhotoOutputSpec: HybridCameraOutputSpec() {
  companion object {
    protected const val TAG = "HybridCameraPhotoOutputSpec"
  }

  override fun createCxxPart(): CxxPart = CxxPart(this)

  @get:DoNotStrip
  @get:Keep
  abstract val supportsDepthDataDelivery: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsCameraCalibrationDataDelivery: Boolean

  @DoNotStrip
  @Keep
  abstract fun prepareSettings(settings: Array<CapturePhotoSettings>): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun capturePhoto(
    settings: CapturePhotoSettings,
    callbacks: CapturePhotoCallbacks
  ): Promise<HybridPhotoSpec>

  @DoNotStrip
  @Keep
  abstract fun capturePhotoToFile(
    settings: CapturePhotoSettings,
    callbacks: CapturePhotoCallbacks
  ): Promise<PhotoFile>

  override fun toString(): String = "[HybridObject CameraPhotoOutput]"

  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridCameraPhotoOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }
}
