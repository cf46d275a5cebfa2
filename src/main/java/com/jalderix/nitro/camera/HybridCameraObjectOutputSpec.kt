/*
 * Extends the output spec with a single abstract setter for a callback that receives an array of
 * scanned objects; the parameter is nullable, so null can be passed. The private _cxx variant
 * takes the native function wrapper type and forwards it unchanged, which compiles only because
 * that wrapper is a subtype of the Kotlin function type.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents a Camera Scan Output.
 */
@Suppress("KotlinJniMissingFunction", "ClassName")
abstract class HybridCameraObjectOutputSpec: HybridCameraOutputSpec() {
  companion object {
    protected const val TAG = "HybridCameraObjectOutputSpec"
  }

  /**
   * Overrides the parent factory so that the CxxPart created is this spec's own subclass.
   */
  override fun createCxxPart(): CxxPart = CxxPart(this)

  override fun toString(): String = "[HybridObject CameraObjectOutput]"

  /**
   * Sets the callback to be called whenever new Objects are scanned.
   */
  abstract fun setOnObjectsScannedCallback(onObjectsScanned: ((objects: Array<HybridScannedObjectSpec>) -> Unit)?)

  private fun setOnObjectsScannedCallback_cxx(onObjectsScanned: Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__?) {
    setOnObjectsScannedCallback(onObjectsScanned)
  }

  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridCameraObjectOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }
}
