// Stand-in for androidx.concurrent's CallbackToFutureAdapter under an invented name; concurrent-futures is not on the
// class path.
package concurrent

import androidx.concurrent.futures.b_2
import app.futures.FutureResolver
import java.util.concurrent.CompletableFuture

object FutureBuilder {
    /** getFuture: a future that the resolver's completer completes. */
    @JvmStatic
    fun from(resolver: FutureResolver): ListenableFuture<Any?> {
        val future = object : CompletableFuture<Any?>(), ListenableFuture<Any?> {}
        val completer = object : b_2<Any?>() {
            override fun b(value: Any?): Boolean = super.b(value) && future.complete(value)

            override fun c(): Boolean = super.c() && future.cancel(false)

            override fun d(failure: Throwable): Boolean = super.d(failure) && future.completeExceptionally(failure)
        }
        resolver.attachCompleter(completer)
        return future
    }
}
