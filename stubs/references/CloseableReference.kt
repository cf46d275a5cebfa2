// Stand-in for a Fresco piece (under a renamed name): Fresco is a stand-in as a whole, since the code
// reaches into DecodeProducer internals and obfuscated members the real classes lack.
package references

import java.io.Closeable

/** Fresco's CloseableReference: one shared reference to a value, released on close. */
class CloseableReference<T>(
    private var value: T?,
    val releaser: (T) -> Unit,
    val leakHandler: Any?,
    val stacktrace: Throwable?,
    val keepAlive: Boolean,
) : Closeable {
    fun get(): T? = value

    override fun close() {
        value?.let(releaser)
        value = null
    }

    companion object {
        @JvmField
        val DEFAULT_RELEASER: (Any?) -> Unit = { (it as? Closeable)?.close() }

        @JvmStatic
        fun closeSafely(reference: CloseableReference<*>?) {
            reference?.close()
        }
    }
}
