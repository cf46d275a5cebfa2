// Stand-in for a Fresco piece (under a renamed name): Fresco is a stand-in as a whole, since the code
// reaches into DecodeProducer internals and obfuscated members the real classes lack.
package references

import java.io.Closeable

/**
 * Fresco's CloseableReference: one shared reference to a value, released when the last of its clones is
 * closed.
 */
class CloseableReference<T> private constructor(
    private var value: T?,
    val releaser: (T) -> Unit,
    val leakHandler: Any?,
    val stacktrace: Throwable?,
    val keepAlive: Boolean,
    private val holders: IntArray,
) : Closeable {
    constructor(value: T?, releaser: (T) -> Unit, leakHandler: Any?, stacktrace: Throwable?, keepAlive: Boolean) :
        this(value, releaser, leakHandler, stacktrace, keepAlive, intArrayOf(1))

    fun get(): T? = value

    @Synchronized
    fun isValid(): Boolean = value != null

    /** A new reference to the same value; the value stays alive until every reference is closed. */
    @Synchronized
    fun cloneReference(): CloseableReference<T> {
        check(isValid())
        synchronized(holders) { holders[0]++ }
        return CloseableReference(value, releaser, leakHandler, stacktrace, keepAlive, holders)
    }

    override fun close() {
        val released = synchronized(this) { value.also { value = null } } ?: return
        val last = synchronized(holders) { --holders[0] == 0 }
        if (last) releaser(released)
    }

    companion object {
        @JvmField
        val DEFAULT_RELEASER: (Any?) -> Unit = { (it as? Closeable)?.close() }

        @JvmStatic
        fun closeSafely(reference: CloseableReference<*>?) {
            reference?.close()
        }

        @JvmStatic
        fun isValid(reference: CloseableReference<*>?): Boolean = reference != null && reference.isValid()

        @JvmStatic
        fun <T> cloneOrNull(reference: CloseableReference<T>?): CloseableReference<T>? =
            if (reference != null && reference.isValid()) reference.cloneReference() else null
    }
}
