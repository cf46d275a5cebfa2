package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the FrameRenderer hybrid object: a renderer that draws frames into a view.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridFrameRendererSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridFrameRendererSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
