package com.jalderix.nitro.camera

import android.view.View
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin side of the FrameRendererView hybrid object: a view that shows what its frame renderer
 * draws.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridFrameRendererViewSpec: HybridObject() {
  @DoNotStrip
  open class CxxPart(javaPart: HybridFrameRendererViewSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }

  @DoNotStrip
  override fun createCxxPart(): CxxPart = CxxPart(this)

  @get:DoNotStrip
  @get:Keep
  abstract val view: View

  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var renderer: HybridFrameRendererSpec?
}
