// Stand-in for a Sentry class (obfuscated or not in the checkout): Sentry is a stand-in as a whole, since
// the code reaches into obfuscated members the real classes lack.
package io.sentry

/** Breadcrumb: its timestamp, message (d), type (e), category (g), origin (h), level (i) and data. */
class e_2(val timestamp: Long) {
    /** A breadcrumb made now. */
    constructor() : this(System.currentTimeMillis())

    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var g: String? = null
    @JvmField var h: String? = null
    @JvmField var i: SentryLevel? = null
    val data = LinkedHashMap<String, Any?>()

    /** setData(key, value), value first. */
    fun c(value: Any?, key: String) {
        data[key] = value
    }
}
