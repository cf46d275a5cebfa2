package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the function type `bool <(std::shared_ptr<HybridFrameSpec>)>`, shared by its C++
 * (`_cxx`) and Kotlin (`_java`) halves. It extends the Kotlin function type, so either half can be
 * passed where a lambda is expected.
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
interface Func_bool_std__shared_ptr_HybridFrameSpec_: (HybridFrameSpec) -> Boolean {
  // invoke
  override fun invoke(frame: HybridFrameSpec): Boolean
}
