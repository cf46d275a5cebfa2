// Stand-in: camera2-pipe's Threads under an obfuscated name; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.core

import app.support.LazyThreadHandle
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class c_2(
    @JvmField val globalScope: CoroutineScope,
    @JvmField val dispatchScope: CoroutineScope,
    @JvmField val blockingExecutor: ScheduledExecutorService,
    @JvmField val blockingDispatcher: CoroutineDispatcher,
    @JvmField val backgroundExecutor: ScheduledExecutorService,
    @JvmField val backgroundDispatcher: CoroutineDispatcher,
    @JvmField val lightweightExecutor: ScheduledExecutorService,
    @JvmField val lightweightDispatcher: CoroutineDispatcher,
    @JvmField val camera2Handler: LazyThreadHandle,
    @JvmField val camera2Executor: LazyThreadHandle,
)
