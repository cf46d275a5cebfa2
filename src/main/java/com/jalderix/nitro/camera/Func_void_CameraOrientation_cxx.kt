package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Represents the C++ function type `void <(CameraOrientation)>`.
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
 * Kotlin face of a native callable; mHybridData holds the native side, and the private constructor
 * leaves creation to native code.
 */
@DoNotStrip
class Func_void_CameraOrientation_cxx
@DoNotStrip
private constructor(private val mHybridData: HybridData): Func_void_CameraOrientation {

  // invoke
  override fun invoke(orientation: CameraOrientation) {
    return this.invoke_cxx(orientation);
  }

  // @FastNative makes the JNI call cheap, so the native side must return quickly without blocking.
  @DoNotStrip
  @Keep
  @FastNative
  private external fun invoke_cxx(orientation: CameraOrientation)
}
