package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the Java/Kotlin function type `void <()>`.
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
 * Adapts a Kotlin lambda to Func_void so native code can call it; anything it throws reaches the
 * caller.
 */
class Func_void_java(private val function: () -> Unit): Func_void {
  // invoke
  override fun invoke() {
    val __result = this.function()
    return __result
  }
}
