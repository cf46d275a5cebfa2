package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the CameraController hybrid object: the controller of one configured camera
 * connection.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraControllerSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridCameraControllerSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
