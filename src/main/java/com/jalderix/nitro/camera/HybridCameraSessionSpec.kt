/*
 * Models a camera session as an abstract hybrid object. Callers register listeners for start,
 * stop, error and interruption events, and configure, start and stop the session through Promises.
 * Each addOn…Listener method returns a ListenerSubscription. The private _cxx methods take native
 * function wrappers and forward them, returning the same subscription; this compiles only because
 * each wrapper is a subtype of the matching Kotlin function type. isRunning reports the current
 * state synchronously.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

abstract class HybridCameraSessionSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraSessionSpec"
  }

  @DoNotStrip
  open class CxxPart(javaPart: HybridCameraSessionSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)

  override fun toString(): String = "[HybridObject CameraSession]"

  @get:DoNotStrip
  @get:Keep
  abstract val isRunning: Boolean

  @DoNotStrip
  @Keep
  abstract fun addOnStartedListener(onStarted: () -> Unit): ListenerSubscription

  @DoNotStrip
  @Keep
  abstract fun addOnStoppedListener(onStopped: () -> Unit): ListenerSubscription

  @DoNotStrip
  @Keep
  abstract fun addOnErrorListener(onError: (error: Throwable) -> Unit): ListenerSubscription

  @DoNotStrip
  @Keep
  abstract fun addOnInterruptionStartedListener(onInterruptionStarted: (reason: InterruptionReason) -> Unit): ListenerSubscription

  @DoNotStrip
  @Keep
  abstract fun addOnInterruptionEndedListener(onInterruptionEnded: () -> Unit): ListenerSubscription

  @DoNotStrip
  @Keep
  abstract fun start(): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun stop(): Promise<Unit>

  /**
   * Resolves to a nullable array of nullable controllers, so both the array and each element may
   * be null.
   */
  @DoNotStrip
  @Keep
  abstract fun configure(connections: Array<CameraSessionConnection>, config: CameraSessionConfiguration): Promise<Array<HybridCameraControllerSpec?>?>

  private fun addOnStartedListener_cxx(onStarted: Func_void): ListenerSubscription {
    return addOnStartedListener(onStarted)
  }

  private fun addOnStoppedListener_cxx(onStopped: Func_void): ListenerSubscription {
    return addOnStoppedListener(onStopped)
  }

  /**
   * Passes the error wrapper on as a listener that takes a Throwable.
   */
  private fun addOnErrorListener_cxx(onError: Func_void_std__exception_ptr): ListenerSubscription {
    return addOnErrorListener(onError)
  }

  private fun addOnInterruptionStartedListener_cxx(onInterruptionStarted: Func_void_InterruptionReason): ListenerSubscription {
    return addOnInterruptionStartedListener(onInterruptionStarted)
  }

  private fun addOnInterruptionEndedListener_cxx(onInterruptionEnded: Func_void): ListenerSubscription {
    return addOnInterruptionEndedListener(onInterruptionEnded)
  }
}
