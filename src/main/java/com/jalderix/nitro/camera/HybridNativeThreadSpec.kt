package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the NativeThread hybrid object: a thread that outputs deliver their frames on.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridNativeThreadSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridNativeThreadSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)

  /**
   * Names the thread.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val id: String

  /**
   * Runs the task on this thread.
   */
  @DoNotStrip
  @Keep
  abstract fun runOnThread(task: () -> Unit): Unit
}
