package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Represents a Camera Output.
 */
@Suppress("KotlinJniMissingFunction", "ClassName")
abstract class HybridCameraOutputSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraOutputSpec"
  }

  /**
   * Base peer class. Every output CxxPart in this package extends it, so a change here reaches all
   * outputs.
   */
  @DoNotStrip
  open class CxxPart(javaPart: HybridCameraOutputSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  /**
   * Subclasses override this to return their own CxxPart. This default covers the plain output
   * type.
   */
  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)

  override fun toString(): String = "[HybridObject CameraOutput]"

  /**
   * Gets or sets the Output orientation.
   */
  @get:DoNotStrip
  @get:Keep
  abstract var outputOrientation: CameraOrientation

  /**
   * Gets the current resolution of the Output.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val currentResolution: Size

  /**
   * Gets the media type this output represents.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val mediaType: MediaType
}
