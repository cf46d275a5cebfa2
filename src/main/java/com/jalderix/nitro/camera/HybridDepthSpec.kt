/*
 * Represents a depth map as an abstract hybrid object. It exposes the native buffer, dimensions,
 * row stride, pixel format, orientation, timestamp and raw depth bytes, together with accuracy,
 * quality and optional calibration data. Format conversion, rotation and conversion to a frame
 * each come in a synchronous form and an Async form, where the Async form wraps the same result
 * type in a Promise. Point conversion maps between camera coordinates and depth coordinates in
 * both directions.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

abstract class HybridDepthSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridDepthSpec"
  }

  @DoNotStrip
  open class CxxPart(javaPart: HybridDepthSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)

  override fun toString(): String = "[HybridObject Depth]"

  @get:DoNotStrip
  @get:Keep
  abstract val nativeBuffer: NativeBuffer

  /**
   * width, height and bytesPerRow are Double values, so convert them before using them as integer
   * sizes or indices.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val width: Double

  @get:DoNotStrip
  @get:Keep
  abstract val height: Double

  @get:DoNotStrip
  @get:Keep
  abstract val bytesPerRow: Double

  @get:DoNotStrip
  @get:Keep
  abstract val pixelFormat: DepthPixelFormat

  @get:DoNotStrip
  @get:Keep
  abstract val isValid: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isMirrored: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val orientation: CameraOrientation

  @get:DoNotStrip
  @get:Keep
  abstract val timestamp: Double

  @get:DoNotStrip
  @get:Keep
  abstract val depthData: ArrayBuffer

  @get:DoNotStrip
  @get:Keep
  abstract val availableDepthPixelFormats: Array<DepthPixelFormat>

  @get:DoNotStrip
  @get:Keep
  abstract val isDepthDataFiltered: Boolean

  /**
   * Nullable, so a depth object may have no calibration data.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val cameraCalibrationData: HybridCameraCalibrationDataSpec?

  @get:DoNotStrip
  @get:Keep
  abstract val depthDataAccuracy: DepthDataAccuracy

  @get:DoNotStrip
  @get:Keep
  abstract val depthDataQuality: DepthDataQuality

  @DoNotStrip
  @Keep
  abstract fun convertCameraPointToDepthPoint(cameraPoint: Point): Point

  @DoNotStrip
  @Keep
  abstract fun convertDepthPointToCameraPoint(depthPoint: Point): Point

  /**
   * Takes the same DepthPixelFormat argument as convert; availableDepthPixelFormats lists the
   * formats this object reports.
   */
  @DoNotStrip
  @Keep
  abstract fun convertAsync(pixelFormat: DepthPixelFormat): Promise<HybridDepthSpec>

  @DoNotStrip
  @Keep
  abstract fun convert(pixelFormat: DepthPixelFormat): HybridDepthSpec

  @DoNotStrip
  @Keep
  abstract fun rotateAsync(orientation: CameraOrientation, isMirrored: Boolean): Promise<HybridDepthSpec>

  @DoNotStrip
  @Keep
  abstract fun rotate(orientation: CameraOrientation, isMirrored: Boolean): HybridDepthSpec

  @DoNotStrip
  @Keep
  abstract fun toFrameAsync(): Promise<HybridFrameSpec>

  @DoNotStrip
  @Keep
  abstract fun toFrame(): HybridFrameSpec
}
