package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Represents the C++ function type `void <(std::exception_ptr)>`.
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
 * A C++ std::exception_ptr appears on this side as a Throwable; mHybridData holds the
 * native callable, and only native code creates instances.
 */
@DoNotStrip
class Func_void_std__exception_ptr_cxx
@DoNotStrip
private constructor(private val mHybridData: HybridData): Func_void_std__exception_ptr {

  // invoke
  override fun invoke(error: Throwable) {
    return this.invoke_cxx(error);
  }

  // @FastNative makes the JNI call cheap, so the native side must return quickly without blocking.
  @DoNotStrip
  @Keep
  @FastNative
  private external fun invoke_cxx(error: Throwable)
}
