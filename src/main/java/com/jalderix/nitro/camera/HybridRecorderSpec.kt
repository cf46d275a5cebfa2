package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the Recorder hybrid object: a video recorder made by a video output.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridRecorderSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridRecorderSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
