/*
 * Declares an abstract Kotlin base whose createCxxPart builds a CxxPart bound to this controller.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the ZoomGestureController hybrid object: the pinch-to-zoom gesture controller.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridZoomGestureControllerSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridZoomGestureControllerSpec): HybridObject.CxxPart(javaPart) {
    /**
     * Has no Kotlin body; native code implements it and returns the HybridData.
     */
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
