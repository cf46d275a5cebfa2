package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the Java/Kotlin function type `bool <(std::vector<std::variant<std::shared_ptr<HybridFrameSpec>, std::shared_ptr<HybridDepthSpec>>>)>`.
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
 * Adapts a Kotlin lambda to the shared interface; the array may mix frame and depth variants, and
 * anything the lambda throws reaches the caller.
 */
class Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec____java(private val function: (frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean): Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ {
  // invoke
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean {
    val __result = this.function(frames)
    return __result
  }
}
