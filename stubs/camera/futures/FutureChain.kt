// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camera.futures

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Future

/** A future to which listeners can be added (CameraX's FutureChain over a ListenableFuture). */
class FutureChain private constructor(private val future: CompletableFuture<*>) {
    fun addListener(listener: Runnable, executor: Executor) {
        future.whenComplete { _, _ -> executor.execute(listener) }
    }

    companion object {
        @JvmStatic
        fun from(future: Future<*>): FutureChain = FutureChain(future as CompletableFuture<*>)
    }
}
