/*
 * Drives each spec's private _cxx bridge with a hand-built Func wrapper and checks what reaches
 * the small test subclass: the wrapper's lambda, the returned subscription, a passed-through null
 * and the same frame array. The three private subclasses record the callback they are given. The
 * test then calls that stored callback to see it reach the wrapper's lambda.
 */
package com.jalderix.nitro.camera

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The private `_cxx` bridges that native code calls hand its Func wrappers to the specs' Kotlin
 * members; the `_java` wrappers call their lambdas. Called here by reflection, as JNI calls them.
 */
class NativeBridgeTest {
  /**
   * Walks the class and its superclasses because the _cxx bridges are private members of the spec
   * base classes, and declaredMethods lists them only on the class that declares them. The first
   * method with the name wins, and a name that is not found makes first throw
   * NoSuchElementException.
   */
  private fun bridge(target: Any, name: String, arg: Any?): Any? =
    generateSequence<Class<*>>(target.javaClass) { it.superclass }
      .flatMap { it.declaredMethods.asSequence() }
      .first { it.name == name }
      .apply { isAccessible = true }
      .invoke(target, arg)

  @Test
  fun errorListenerBridgeHandsTheWrapperOnAndReturnsTheSubscription() {
    val session = Session()
    var received: Throwable? = null
    val subscription = bridge(session, "addOnErrorListener_cxx", Func_void_std__exception_ptr_java { received = it })
    // The bridge returns whatever the Kotlin member returned, here the very subscription the
    // session holds.
    assertSame(session.subscription, subscription)

    val error = IllegalStateException("camera in use")
    session.onError!!(error)
    assertSame(error, received)
  }

  @Test
  fun frameCallbackBridgeKeepsTheLambdasAnswerAndPassesNullOn() {
    val output = FrameOutput()
    bridge(output, "setOnFrameCallback_cxx", Func_bool_std__shared_ptr_HybridFrameSpec__java { false })
    assertEquals(false, output.onFrame!!(object : HybridFrameSpec() {}))

    // Passing null through the bridge clears the callback instead of wrapping null.
    bridge(output, "setOnFrameCallback_cxx", null)
    assertNull(output.onFrame)
  }

  @Test
  fun synchronizerBridgeHandsTheVariantArrayToTheLambda() {
    val synchronizer = Synchronizer()
    var received: Array<Variant_HybridFrameSpec_HybridDepthSpec>? = null
    bridge(synchronizer, "setOnFramesCallback_cxx",
      Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec____java { received = it; true })

    val frames = arrayOf(Variant_HybridFrameSpec_HybridDepthSpec(), Variant_HybridFrameSpec_HybridDepthSpec())
    assertEquals(true, synchronizer.onFrames!!(frames))
    // assertSame requires the very array given to the stored callback to reach the wrapper's
    // lambda.
    assertSame(frames, received)
  }

  private class Session : HybridCameraSessionSpec() {
    val subscription = ListenerSubscription()
    var onError: ((Throwable) -> Unit)? = null
    override val isRunning: Boolean get() = TODO()
    override fun addOnStartedListener(onStarted: () -> Unit): ListenerSubscription = TODO()
    override fun addOnStoppedListener(onStopped: () -> Unit): ListenerSubscription = TODO()
    override fun addOnErrorListener(onError: (error: Throwable) -> Unit): ListenerSubscription {
      this.onError = onError
      return subscription
    }
    override fun addOnInterruptionStartedListener(onInterruptionStarted: (reason: InterruptionReason) -> Unit): ListenerSubscription = TODO()
    override fun addOnInterruptionEndedListener(onInterruptionEnded: () -> Unit): ListenerSubscription = TODO()
    override fun start(): com.jalderix.nitro.core.Promise<Unit> = TODO()
    override fun stop(): com.jalderix.nitro.core.Promise<Unit> = TODO()
    override fun configure(connections: Array<CameraSessionConnection>, config: CameraSessionConfiguration): com.jalderix.nitro.core.Promise<Array<HybridCameraControllerSpec?>?> = TODO()
  }

  /**
   * Keeps just the frame callback, storing null when setOnFrameCallback is given null.
   */
  private class FrameOutput : HybridCameraFrameOutputSpec() {
    var onFrame: ((frame: HybridFrameSpec) -> Boolean)? = null
    override var outputOrientation: CameraOrientation
      get() = TODO()
      set(value) = TODO()
    override val currentResolution: Size get() = TODO()
    override val mediaType: MediaType get() = TODO()
    override val thread: HybridNativeThreadSpec get() = TODO()
    override fun setOnFrameDroppedCallback(onFrameDropped: ((reason: FrameDroppedReason) -> Unit)?) = TODO()
    override fun setOnFrameCallback(onFrame: ((frame: HybridFrameSpec) -> Boolean)?) {
      this.onFrame = onFrame
    }
  }

  /**
   * Stores the frames callback so the test can invoke it with its own array.
   */
  private class Synchronizer : HybridCameraOutputSynchronizerSpec() {
    var onFrames: ((frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean)? = null
    override val thread: HybridNativeThreadSpec get() = TODO()
    override val outputs: Array<HybridCameraOutputSpec> get() = TODO()
    override fun setOnFrameDroppedCallback(onFrameDropped: ((media: MediaType, reason: FrameDroppedReason) -> Unit)?) = TODO()
    override fun setOnFramesCallback(onFrames: ((frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean)?) {
      this.onFrames = onFrames
    }
  }
}
