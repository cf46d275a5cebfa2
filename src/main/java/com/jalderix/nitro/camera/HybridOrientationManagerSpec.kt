package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the OrientationManager hybrid object: the source of device or interface
 * orientation.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridOrientationManagerSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridOrientationManagerSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
