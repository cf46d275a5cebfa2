package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the MeteringPoint hybrid object: a point for focus and exposure metering.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridMeteringPointSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridMeteringPointSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
