package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the Kotlin function type `() -> Unit`.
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
 * Extends () -> Unit so any instance can be called like a plain Kotlin function value.
 */
interface Func_void: () -> Unit {
  // invoke
  override fun invoke()
}
