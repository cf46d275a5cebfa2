package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the Java/Kotlin function type `void <(std::exception_ptr)>`.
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
 * Adapts a Kotlin lambda that receives the error as a Throwable; anything the lambda itself throws
 * reaches the caller.
 */
class Func_void_std__exception_ptr_java(private val function: (error: Throwable) -> Unit): Func_void_std__exception_ptr {
  // invoke
  override fun invoke(error: Throwable) {
    val __result = this.function(error)
    return __result
  }
}
