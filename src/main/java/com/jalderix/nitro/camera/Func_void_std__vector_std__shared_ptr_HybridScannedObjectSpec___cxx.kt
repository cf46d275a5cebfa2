/*
 * Wraps a native function as the Kotlin function type over scanned-object arrays: invoke passes
 * the array straight to the external invoke_cxx, and mHybridData holds the instance's native side.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Represents the C++ function type `void
 * <(std::vector<std::shared_ptr<HybridScannedObjectSpec>>)>`. This can be passed around between
 * C++ and Kotlin.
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
class Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec___cxx
@DoNotStrip
private constructor(private val mHybridData: HybridData): Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__ {

  // invoke
  override fun invoke(objects: Array<HybridScannedObjectSpec>) {
    return this.invoke_cxx(objects);
  }

  @DoNotStrip
  @Keep
  @FastNative
  private external fun invoke_cxx(objects: Array<HybridScannedObjectSpec>)
}
