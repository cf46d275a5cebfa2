// Stand-in for a bundled library's batched task (renamed by the decompiler): flushes what is pending and counts
// retries.
package sync

open class SyncedTask {
    var pending: MutableList<Any>? = null
    var flushed = ArrayList<Any>()
    var retries = 0

    fun flush() {
        pending?.let { flushed.addAll(it); it.clear() }
    }

    fun isCompleted(): Boolean = pending?.isEmpty() ?: true

    fun clearCompleted() {
        pending = null
    }
}
