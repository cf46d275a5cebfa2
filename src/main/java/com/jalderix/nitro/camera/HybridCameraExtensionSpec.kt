/*
 * Describes a camera extension as an abstract hybrid object that reports its CameraExtensionType
 * and whether it supports frame streaming. A subclass supplies both values, and the CxxPart built
 * by createCxxPart binds the object to native code through HybridData.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

abstract class HybridCameraExtensionSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraExtensionSpec"
  }

  @DoNotStrip
  open class CxxPart(javaPart: HybridCameraExtensionSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)

  override fun toString(): String = "[HybridObject CameraExtension]"

  @get:DoNotStrip
  @get:Keep
  abstract val type: CameraExtensionType

  @get:DoNotStrip
  @get:Keep
  abstract val supportsFrameStreaming: Boolean
}
