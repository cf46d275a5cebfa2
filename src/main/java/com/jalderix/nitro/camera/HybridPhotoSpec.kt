package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the Photo hybrid object: a captured photo.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridPhotoSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridPhotoSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
