/*
 * Holds the read-only result of a session configuration as an abstract hybrid object: HDR and
 * binning flags, the autofocus system, the native pixel format, the selected frame rate, and the
 * selected stabilization and dynamic range settings. A subclass supplies each value, and the
 * CxxPart built by createCxxPart binds the instance to native code.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraSessionConfigSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraSessionConfigSpec"
  }

  @DoNotStrip
  open class CxxPart(javaPart: HybridCameraSessionConfigSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)

  override fun toString(): String = "[HybridObject CameraSessionConfig]"

  @get:DoNotStrip
  @get:Keep
  abstract val isPhotoHDREnabled: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isBinned: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val autoFocusSystem: AutoFocusSystem

  @get:DoNotStrip
  @get:Keep
  abstract val nativePixelFormat: PixelFormat

  /**
   * Nullable, unlike the other selections here, so callers must handle null.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val selectedFPS: Double?

  @get:DoNotStrip
  @get:Keep
  abstract val selectedPreviewStabilizationMode: TargetStabilizationMode

  @get:DoNotStrip
  @get:Keep
  abstract val selectedVideoStabilizationMode: TargetStabilizationMode

  @get:DoNotStrip
  @get:Keep
  abstract val selectedVideoDynamicRange: TargetDynamicRange
}
