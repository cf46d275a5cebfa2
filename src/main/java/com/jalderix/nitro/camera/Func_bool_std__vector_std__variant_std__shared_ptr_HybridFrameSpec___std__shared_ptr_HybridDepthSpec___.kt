package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the function type `bool <(std::vector<std::variant<std::shared_ptr<HybridFrameSpec>,
 * std::shared_ptr<HybridDepthSpec>>>)>`, shared by its C++ (`_cxx`) and Kotlin (`_java`) halves.
 * It extends the Kotlin function type, so either half can be passed where a lambda is expected.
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
interface Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___: (Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean {
  // invoke
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean
}
