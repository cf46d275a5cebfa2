// Stand-in for androidx.camera.core.c_2: an obfuscated CameraX image analysis use case; CameraX is not on Maven Central, so its internals stand in here
package androidx.camera.core

import java.util.concurrent.Executor

class c_2 {
    @JvmField
    var analyzer: Any? = null

    @JvmField
    var executor: Executor? = null

    fun O(executor: Executor, analyzer: Any?) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun L() {
        executor = null
        analyzer = null
    }
}
