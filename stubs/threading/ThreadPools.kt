// Stand-in: camera2-pipe's thread pool helpers (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members). Delegates to java.util.concurrent.
package threading

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object ThreadPools {
    @JvmField
    val DEFAULT_FACTORY: ThreadFactory = Executors.defaultThreadFactory()

    /** Names each thread the factory makes with [prefix] and a running number. */
    @JvmStatic
    fun named(factory: ThreadFactory, prefix: String): ThreadFactory {
        val next = AtomicInteger()
        return ThreadFactory { task -> factory.newThread(task).apply { name = prefix + next.getAndIncrement() } }
    }

    @JvmStatic
    fun newScheduledPool(factory: ThreadFactory, threads: Int): ScheduledExecutorService =
        Executors.newScheduledThreadPool(threads, factory)
}
