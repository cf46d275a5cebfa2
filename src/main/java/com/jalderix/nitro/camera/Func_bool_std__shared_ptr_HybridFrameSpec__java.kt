package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the Java/Kotlin function type `bool <(std::shared_ptr<HybridFrameSpec>)>`.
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
 * Adapts a Kotlin lambda to the shared interface so native code can call it; anything the lambda
 * throws reaches the caller.
 */
class Func_bool_std__shared_ptr_HybridFrameSpec__java(private val function: (frame: HybridFrameSpec) -> Boolean): Func_bool_std__shared_ptr_HybridFrameSpec_ {
  // invoke
  override fun invoke(frame: HybridFrameSpec): Boolean {
    val __result = this.function(frame)
    return __result
  }
}
