package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the CameraDeviceFactory hybrid object: the factory that finds camera devices.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraDeviceFactorySpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridCameraDeviceFactorySpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
