/*
 * Groups camera outputs so that a subclass can deliver their data together on one thread. The
 * frames callback receives an array whose elements are each either a frame or a depth object. The
 * drop callback reports which media type lost a frame and why. Both setters accept null, and the
 * private _cxx methods take native function wrappers and pass them unchanged to the public
 * setters.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraOutputSynchronizerSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraOutputSynchronizerSpec"
  }

  open class CxxPart(javaPart: HybridCameraOutputSynchronizerSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)

  override fun toString(): String = "[HybridObject CameraOutputSynchronizer]"

  @get:DoNotStrip
  @get:Keep
  abstract val thread: HybridNativeThreadSpec

  @get:DoNotStrip
  @get:Keep
  abstract val outputs: Array<HybridCameraOutputSpec>

  @DoNotStrip
  @Keep
  abstract fun setOnFrameDroppedCallback(onFrameDropped: ((media: MediaType, reason: FrameDroppedReason) -> Unit)?)

  @DoNotStrip
  @Keep
  abstract fun setOnFramesCallback(onFrames: ((frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean)?)

  /**
   * Compiles only because the wrapper type is a subtype of the two-argument Kotlin function type
   * the setter expects.
   */
  private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_MediaType_FrameDroppedReason?) {
    setOnFrameDroppedCallback(onFrameDropped)
  }

  /**
   * Native bridge for the frames callback. Each array element is an
   * Variant_HybridFrameSpec_HybridDepthSpec, and the Boolean return must be kept.
   */
  private fun setOnFramesCallback_cxx(onFrames: Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___?) {
    setOnFramesCallback(onFrames)
  }
}
