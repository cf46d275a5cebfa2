// Stand-in: camera2-pipe's shutdown action for its executors (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package app.support

import java.util.concurrent.ExecutorService

class ExecutorShutdownTask(@JvmField val kind: Int, @JvmField val executors: List<ExecutorService>) : () -> Unit {
    override fun invoke() {
        executors.forEach { it.shutdown() }
    }
}
