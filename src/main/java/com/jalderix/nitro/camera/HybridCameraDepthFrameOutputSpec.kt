package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Kotlin side of the CameraDepthFrameOutput hybrid object: an output that delivers depth frames.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraDepthFrameOutputSpec: HybridCameraOutputSpec() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridCameraDepthFrameOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
