package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the Frame hybrid object: a camera frame, handed to frame callbacks and made from
 * depth data.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridFrameSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridFrameSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
