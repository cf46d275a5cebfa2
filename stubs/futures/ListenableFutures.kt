// Stand-in: CameraX Futures helper under an invented name; no served jar holds it
package futures

object ListenableFutures {
    @JvmStatic
    fun <V> immediateFuture(value: V): concurrent.ListenableFuture<V> = object : concurrent.ListenableFuture<V> {
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get(): V = value
        override fun get(timeout: Long, unit: java.util.concurrent.TimeUnit): V = value
    }
}
