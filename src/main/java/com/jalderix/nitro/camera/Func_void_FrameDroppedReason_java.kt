package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the Java/Kotlin function type `void <(FrameDroppedReason)>`.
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
class Func_void_FrameDroppedReason_java(private val function: (reason: FrameDroppedReason) -> Unit): Func_void_FrameDroppedReason {
  // invoke
  override fun invoke(reason: FrameDroppedReason) {
    val __result = this.function(reason)
    return __result
  }
}
