package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the Java/Kotlin function type `void <(MediaType, FrameDroppedReason)>`.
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
 * Adapts a two-argument Kotlin lambda to the shared interface; anything the lambda throws reaches
 * the caller.
 */
class Func_void_MediaType_FrameDroppedReason_java(private val function: (frameType: MediaType, reason: FrameDroppedReason) -> Unit): Func_void_MediaType_FrameDroppedReason {
  // invoke
  override fun invoke(frameType: MediaType, reason: FrameDroppedReason) {
    val __result = this.function(frameType, reason)
    return __result
  }
}
