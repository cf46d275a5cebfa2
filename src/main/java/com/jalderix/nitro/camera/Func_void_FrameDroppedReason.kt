package com.jalderix.nitro.camera

import androidx.annotation.Keep

/**
 * Represents the function type `void <(FrameDroppedReason)>`, shared by its C++ (`_cxx`) and
 * Kotlin (`_java`) halves. It extends the Kotlin function type, so either half can be passed where
 * a lambda is expected.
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
interface Func_void_FrameDroppedReason: (FrameDroppedReason) -> Unit {
  // invoke
  override fun invoke(reason: FrameDroppedReason)
}
