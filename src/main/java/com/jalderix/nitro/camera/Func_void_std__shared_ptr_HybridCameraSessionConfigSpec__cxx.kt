/*
 * Wraps a native callable that takes a camera session config object and returns nothing, and
 * exposes it through the Kotlin interface. Only native code creates instances, through the private
 * constructor. invoke passes the config straight to invoke_cxx.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Represents the C++ function type `void <(std::shared_ptr<HybridCameraSessionConfigSpec>)>`.
 * This can be passed around between C++ and Kotlin.
 */
@Keep
@Suppress(
  "KotlinJniMissingFunction",
  "unused",
  "RedundantSuppression",
  "RedundantUnitKotlinType",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "LocalVariableName")
/**
 * Not stripped, so native code can find it by name.
 */
@DoNotStrip
class Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__cxx
/**
 * mHybridData holds the native half.
 */
@DoNotStrip
private constructor(private val mHybridData: HybridData): Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_ {

  // invoke
  override fun invoke(config: HybridCameraSessionConfigSpec) {
    // Forwards the config unchanged.
    return this.invoke_cxx(config);
  }

  // Implemented in native code.
  @DoNotStrip
  @Keep
  @FastNative
  private external fun invoke_cxx(config: HybridCameraSessionConfigSpec)
}
