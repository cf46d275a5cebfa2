/*
 * Adds nothing to the output spec except its own CxxPart, made by createCxxPart, and a fixed
 * toString label, so a preview output is identified by its type alone.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents a native Camera Preview Output.
 */
@Suppress("KotlinJniMissingFunction", "ClassName")
abstract class HybridCameraPreviewOutputSpec: HybridCameraOutputSpec() {
  companion object {
    protected const val TAG = "HybridCameraPreviewOutputSpec"
  }

  override fun createCxxPart(): CxxPart = CxxPart(this)

  override fun toString(): String = "[HybridObject CameraPreviewOutput]"

  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridCameraPreviewOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }
}
