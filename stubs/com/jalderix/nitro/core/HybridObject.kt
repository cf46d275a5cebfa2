// Stands in for the nitro hybrid-object core's HybridObject: the maker's own runtime, which pairs each
// object with a native peer through JNI. It is not published on Maven Central and needs its native
// library, so it is not fetched; this keeps only the peer plumbing the specs extend.
package com.jalderix.nitro.core

import com.facebook.jni.HybridData

abstract class HybridObject {
  /** The native peer of a hybrid object; initHybrid is bound by the native runtime. */
  open class CxxPart(val javaPart: HybridObject) {
    open external fun initHybrid(): HybridData
  }

  protected open fun createCxxPart(): CxxPart = CxxPart(this)
}
