// Stand-in for a Sentry class (obfuscated or not in the checkout): Sentry is a stand-in as a whole, since
// the code reaches into obfuscated members the real classes lack.
package io.sentry

/** Hint: values by key. */
class C_2 {
    val values = LinkedHashMap<String, Any?>()

    /** set(key, value), value first. */
    fun d(value: Any?, key: String) {
        values[key] = value
    }
}
