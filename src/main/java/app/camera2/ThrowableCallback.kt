/*
 * When invoked, it clears the pending slot of the delegate held in delegatingCallback and ignores
 * the throwable itself.
 */
package app.camera2

import kotlin.jvm.internal.Ref

class ThrowableCallback(
    val delegatingCallback: Ref.ObjectRef<Any?>,
    val kind: Int
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Kind 0 casts the element to CaptureDelegate, and any other kind casts it to
        // SaveDelegate. An element of the other type throws ClassCastException.
        if (kind == 0) {
            (delegatingCallback.element as CaptureDelegate).pending.set(null)
        } else {
            (delegatingCallback.element as SaveDelegate).pending.set(null)
        }
    }
}
