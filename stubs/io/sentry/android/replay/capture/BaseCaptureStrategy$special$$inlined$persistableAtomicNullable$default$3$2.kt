// Stand-in for the compiler-made change task of Sentry's persistableAtomicNullable; Sentry is a stand-in as a
// whole (the code reaches obfuscated members the real jar lacks). Hands old and new value to the change callback.
package io.sentry.android.replay.capture

class `BaseCaptureStrategy$special$$inlined$persistableAtomicNullable$default$3$2`(
    private val oldValue: Any?,
    private val newValue: Any?,
    private val onChange: (Any?, Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChange(oldValue, newValue)
    }
}
