package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the Java/Kotlin function type `void
 * <(std::vector<std::shared_ptr<HybridScannedObjectSpec>>)>`. This can be passed around between
 * C++ and Kotlin.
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
class Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec___java(private val function: (objects: Array<HybridScannedObjectSpec>) -> Unit): Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__ {
  // invoke
  override fun invoke(objects: Array<HybridScannedObjectSpec>) {
    val __result = this.function(objects)
    return __result
  }
}
