package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the ScannedObject hybrid object: an object or code found by an object output.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridScannedObjectSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridScannedObjectSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
