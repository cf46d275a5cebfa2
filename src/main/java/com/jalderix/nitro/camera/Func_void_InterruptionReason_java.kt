package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the Java/Kotlin function type `void <(InterruptionReason)>`.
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
class Func_void_InterruptionReason_java(private val function: (reason: InterruptionReason) -> Unit): Func_void_InterruptionReason {
  // invoke
  override fun invoke(reason: InterruptionReason) {
    val __result = this.function(reason)
    return __result
  }
}
