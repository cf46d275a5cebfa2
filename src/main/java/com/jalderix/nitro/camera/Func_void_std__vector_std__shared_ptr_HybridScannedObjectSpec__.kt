package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the function type `void <(std::vector<std::shared_ptr<HybridScannedObjectSpec>>)>`,
 * shared by its C++ (`_cxx`) and Kotlin (`_java`) halves. It extends the Kotlin function type, so
 * either half can be passed where a lambda is expected.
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
interface Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__: (Array<HybridScannedObjectSpec>) -> Unit {
  // invoke
  override fun invoke(objects: Array<HybridScannedObjectSpec>)
}
