package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents a Camera Frame Output.
 */
@Suppress("KotlinJniMissingFunction", "ClassName")
abstract class HybridCameraFrameOutputSpec: HybridCameraOutputSpec() {
  companion object {
    protected const val TAG = "HybridCameraFrameOutputSpec"
  }

  /**
   * Returns the frame-output peer, not the generic output one, so native code sees the subclass.
   */
  override fun createCxxPart(): CxxPart = CxxPart(this)

  override fun toString(): String = "[HybridObject CameraFrameOutput]"

  /**
   * The thread on which the Frame Output receives frames.
   */
  abstract val thread: HybridNativeThreadSpec

  /**
   * Sets the callback to be called whenever a frame is dropped.
   */
  abstract fun setOnFrameDroppedCallback(onFrameDropped: ((reason: FrameDroppedReason) -> Unit)?)

  /**
   * Sets the callback to be called whenever a new Frame arrives.
   */
  abstract fun setOnFrameCallback(onFrame: ((frame: HybridFrameSpec) -> Boolean)?)

  /**
   * Native bridge. The Func wrapper is passed straight to the Kotlin setter, which compiles only
   * while Func_void_FrameDroppedReason can be assigned to the lambda type. It is private and has
   * no Kotlin caller.
   */
  private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_FrameDroppedReason?) {
    setOnFrameDroppedCallback(onFrameDropped)
  }

  /**
   * Same bridge for frames. The wrapper must keep the Boolean return of the onFrame lambda.
   */
  private fun setOnFrameCallback_cxx(onFrame: Func_bool_std__shared_ptr_HybridFrameSpec_?) {
    setOnFrameCallback(onFrame)
  }

  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridCameraFrameOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }
}
