// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package async

import futures.CancelledResult
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/** An AbstractResolvableFuture: value holds the result, or a CancelledResult once cancelled. */
class ResultFuture<T> : Future<T> {
    @Volatile var value: Any? = null

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (value != null) return false
        value = CancelledResult(mayInterruptIfRunning)
        return true
    }

    override fun isCancelled(): Boolean = value is CancelledResult

    override fun isDone(): Boolean = value != null

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = value as T

    override fun get(timeout: Long, unit: TimeUnit): T = get()
}
