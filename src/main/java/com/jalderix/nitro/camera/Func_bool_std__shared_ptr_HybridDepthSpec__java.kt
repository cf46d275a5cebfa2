package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the Java/Kotlin function type `bool <(std::shared_ptr<HybridDepthSpec>)>`.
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
class Func_bool_std__shared_ptr_HybridDepthSpec__java(private val function: (depth: HybridDepthSpec) -> Boolean): Func_bool_std__shared_ptr_HybridDepthSpec_ {
  // invoke
  override fun invoke(depth: HybridDepthSpec): Boolean {
    val __result = this.function(depth)
    return __result
  }
}
