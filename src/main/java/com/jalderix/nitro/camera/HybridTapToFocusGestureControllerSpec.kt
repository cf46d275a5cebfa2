/*
 * Pairs an abstract Kotlin base with a CxxPart whose native initHybrid returns the native half's
 * HybridData.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the TapToFocusGestureController hybrid object: the tap-to-focus gesture
 * controller.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridTapToFocusGestureControllerSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridTapToFocusGestureControllerSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  /**
   * Overridden so the created part is this controller's CxxPart, not HybridObject's.
   */
  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
