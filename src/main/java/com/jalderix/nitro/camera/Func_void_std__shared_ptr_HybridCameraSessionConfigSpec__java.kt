package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the Java/Kotlin function type `void
 * <(std::shared_ptr<HybridCameraSessionConfigSpec>)>`. This can be passed around between C++ and
 * Kotlin.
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
class Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__java(private val function: (config: HybridCameraSessionConfigSpec) -> Unit): Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_ {
  // invoke
  override fun invoke(config: HybridCameraSessionConfigSpec) {
    val __result = this.function(config)
    return __result
  }
}
