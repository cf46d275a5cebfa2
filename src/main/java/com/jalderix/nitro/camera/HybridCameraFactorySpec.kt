/*
 * Serves as the creation point for the objects described by the other camera specs: gesture
 * controllers, frame renderers, metering points, orientation managers, output synchronizers,
 * outputs, sessions and device factories. Session and device factory creation, permission requests
 * and constraint resolution return a Promise; the other creators return their object directly.
 * Permission status can also be read synchronously through two properties. Like the other specs,
 * it binds to native code through the CxxPart that createCxxPart builds.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

abstract class HybridCameraFactorySpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraFactorySpec"
  }

  @DoNotStrip
  open class CxxPart(javaPart: HybridCameraFactorySpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)

  override fun toString(): String = "[HybridObject CameraFactory]"

  /**
   * Read synchronously, while requestCameraPermission returns a Promise<Boolean> instead.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val cameraPermissionStatus: PermissionStatus

  @get:DoNotStrip
  @get:Keep
  abstract val microphonePermissionStatus: PermissionStatus

  @get:DoNotStrip
  @get:Keep
  abstract val supportsMultiCamSessions: Boolean

  @DoNotStrip
  @Keep
  abstract fun createZoomGestureController(): HybridZoomGestureControllerSpec

  @DoNotStrip
  @Keep
  abstract fun createTapToFocusGestureController(): HybridTapToFocusGestureControllerSpec

  @DoNotStrip
  @Keep
  abstract fun createFrameRenderer(): HybridFrameRendererSpec

  /**
   * x and y are plain Doubles; size is optional and may be passed as null.
   */
  @DoNotStrip
  @Keep
  abstract fun createNormalizedMeteringPoint(x: Double, y: Double, size: Double?): HybridMeteringPointSpec

  @DoNotStrip
  @Keep
  abstract fun createOrientationManager(orientationSource: OrientationSource): HybridOrientationManagerSpec

  /**
   * Takes an array of outputs from the output spec hierarchy; the synchronizer spec exposes an
   * outputs property of the same type.
   */
  @DoNotStrip
  @Keep
  abstract fun createOutputSynchronizer(outputs: Array<HybridCameraOutputSpec>): HybridCameraOutputSynchronizerSpec

  /**
   * enableMultiCam is a plain Boolean here, whereas resolveConstraints takes requiresMultiCam as a
   * nullable Boolean.
   */
  @DoNotStrip
  @Keep
  abstract fun createCameraSession(enableMultiCam: Boolean): Promise<HybridCameraSessionSpec>

  @DoNotStrip
  @Keep
  abstract fun createDeviceFactory(): Promise<HybridCameraDeviceFactorySpec>

  @DoNotStrip
  @Keep
  abstract fun requestCameraPermission(): Promise<Boolean>

  @DoNotStrip
  @Keep
  abstract fun requestMicrophonePermission(): Promise<Boolean>

  /**
   * Resolves to a nullable config, so callers must handle a null result; requiresMultiCam may also
   * be null.
   */
  @DoNotStrip
  @Keep
  abstract fun resolveConstraints(
    device: HybridCameraDeviceSpec,
    outputConfigurations: Array<CameraOutputConfiguration>,
    constraints: Array<Constraint>,
    requiresMultiCam: Boolean?
  ): Promise<HybridCameraSessionConfigSpec?>

  @DoNotStrip
  @Keep
  abstract fun createPreviewOutput(): HybridCameraPreviewOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createPhotoOutput(options: PhotoOutputOptions): HybridCameraPhotoOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createVideoOutput(options: VideoOutputOptions): HybridCameraVideoOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createFrameOutput(options: FrameOutputOptions): HybridCameraFrameOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createDepthFrameOutput(options: DepthFrameOutputOptions): HybridCameraDepthFrameOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createObjectOutput(options: ObjectOutputOptions): HybridCameraObjectOutputSpec
}
