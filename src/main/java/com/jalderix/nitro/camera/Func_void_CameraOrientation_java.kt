package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the Java/Kotlin function type `void <(CameraOrientation)>`.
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
class Func_void_CameraOrientation_java(private val function: (orientation: CameraOrientation) -> Unit): Func_void_CameraOrientation {
  // invoke
  override fun invoke(orientation: CameraOrientation) {
    val __result = this.function(orientation)
    return __result
  }
}
