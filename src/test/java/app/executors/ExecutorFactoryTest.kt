/*
 * Binds a separate pass-through executor under each of four qualifier tags in one container. It
 * then checks that each shared factory builds a coroutine dispatcher around exactly the executor
 * under its own tag.
 */
package app.executors

import app.support.DependencyContainer
import components.Dependency
import java.util.concurrent.Executor
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.junit.Assert.assertSame
import org.junit.Test
import qualifiers.BackgroundExecutorTag
import qualifiers.BlockingExecutorTag
import qualifiers.LightweightExecutorTag
import qualifiers.LiteExecutorTag

/** Each shared factory wraps the executor bound to its own qualifier. */
class ExecutorFactoryTest {
    @Test
    fun eachFactoryPicksItsQualifier() {
        val container = DependencyContainer()
        // associateWith keeps insertion order, so the map's values line up with the factories list
        // below; both lists must keep the same tag order.
        val executors = listOf(BackgroundExecutorTag::class.java, BlockingExecutorTag::class.java, LightweightExecutorTag::class.java, LiteExecutorTag::class.java)
            .associateWith { Executor { it.run() } }
        executors.forEach { (tag, executor) -> container.put(Dependency(tag, Executor::class.java), executor) }
        val factories = listOf(ExecutorFactory.backgroundExecutor, ExecutorFactory.blockingExecutor, ExecutorFactory.lightweightExecutor, ExecutorFactory.liteExecutor)
        factories.zip(executors.values).forEach { (factory, executor) ->
            assertSame(executor, (factory.create(container) as ExecutorCoroutineDispatcher).executor)
        }
    }
}
