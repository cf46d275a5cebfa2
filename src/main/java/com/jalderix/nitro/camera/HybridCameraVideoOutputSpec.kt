package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.Promise

/**
 * Represents a Camera Video Output.
 */
@Suppress("KotlinJniMissingFunction", "ClassName")
abstract class HybridCameraVideoOutputSpec: HybridCameraOutputSpec() {
  companion object {
    protected const val TAG = "HybridCameraVideoOutputSpec"
  }

  /**
   * Returns the video-output peer so native code binds to this subclass.
   */
  override fun createCxxPart(): CxxPart = CxxPart(this)

  override fun toString(): String = "[HybridObject CameraVideoOutput]"

  /**
   * Gets the supported Video Codecs for Video Recording.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val supportedVideoCodecs: Array<VideoCodec>

  /**
   * Applies the given video output settings.
   */
  @DoNotStrip
  @Keep
  abstract fun setOutputSettings(settings: VideoOutputSettings): Promise<Unit>

  /**
   * Creates a Video Recorder with the given settings.
   */
  @DoNotStrip
  @Keep
  abstract fun createRecorder(settings: RecorderSettings): Promise<HybridRecorderSpec>

  /**
   * Video-output peer. It extends the base output peer, so it is also a
   * HybridCameraOutputSpec.CxxPart.
   */
  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridCameraVideoOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }
}
