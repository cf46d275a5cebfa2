/*
 * Wraps a native callable that takes an array of frame-or-depth variants and returns a Boolean, so
 * Kotlin code can call it through the shared interface. Instances come only from native code
 * through the private HybridData constructor. invoke hands the array straight to invoke_cxx and
 * returns its result.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Represents the C++ function type `bool <(std::vector<std::variant<std::shared_ptr<HybridFrameSpec>, std::shared_ptr<HybridDepthSpec>>>)>`.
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
@DoNotStrip
class Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec____cxx
/**
 * mHybridData holds the native half of this object.
 */
@DoNotStrip
private constructor(private val mHybridData: HybridData): Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ {

  // invoke
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean {
    // The Boolean comes from native code.
    return this.invoke_cxx(frames);
  }

  // @FastNative speeds up the JNI call, so the native side should return quickly.
  @DoNotStrip
  @Keep
  @FastNative
  private external fun invoke_cxx(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean
}
