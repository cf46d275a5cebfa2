package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the CameraCalibrationData hybrid object: the calibration data that comes with
 * depth data.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraCalibrationDataSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridCameraCalibrationDataSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
