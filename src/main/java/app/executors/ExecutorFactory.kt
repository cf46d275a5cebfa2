/*
 * Resolves one of four tagged Executor dependencies from a DependencyContainer and wraps it as a
 * coroutine dispatcher. The index fixed at construction picks the tag, and the companion holds one
 * shared factory per tag.
 */
package app.executors

import app.support.DependencyContainer
import components.ComponentFactory
import components.Dependency
import qualifiers.BackgroundExecutorTag
import qualifiers.BlockingExecutorTag
import qualifiers.LightweightExecutorTag
import qualifiers.LiteExecutorTag
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

internal class ExecutorFactory : ComponentFactory {
  override fun create(container: DependencyContainer): Any {
    // Index 0 to 2 map to the Background, Blocking and Lightweight tags. Any other index,
    // including 3, falls through to the Lite tag.
    return when (index) {
      0 ->
          container.get(
              Dependency(BackgroundExecutorTag::class.java, Executor::class.java)).asCoroutineDispatcher()
      1 ->
          container.get(Dependency(BlockingExecutorTag::class.java, Executor::class.java)).asCoroutineDispatcher()
      2 ->
          container.get(
              Dependency(LightweightExecutorTag::class.java, Executor::class.java)).asCoroutineDispatcher()
      else ->
          container.get(Dependency(LiteExecutorTag::class.java, Executor::class.java)).asCoroutineDispatcher()
    }
  }

  private val index: Int

  constructor(index: Int) : super() {
    this.index = index
  }

  /**
   * There is one instance per index, so callers can share these instead of building factories.
   */
  companion object {
    val backgroundExecutor: ExecutorFactory = ExecutorFactory(0)

    val blockingExecutor: ExecutorFactory = ExecutorFactory(1)

    val lightweightExecutor: ExecutorFactory = ExecutorFactory(2)

    val liteExecutor: ExecutorFactory = ExecutorFactory(3)
  }
}
