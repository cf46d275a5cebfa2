// Stand-in for androidx.camera.core.impl.utils.executor.b_2: an obfuscated CameraX sequential executor; CameraX is not on Maven Central, so its internals stand in here
package androidx.camera.core.impl.utils.executor

import java.util.concurrent.Executor

class b_2(@JvmField val delegate: Executor) : Executor {
    override fun execute(command: Runnable) = delegate.execute(command)
}
