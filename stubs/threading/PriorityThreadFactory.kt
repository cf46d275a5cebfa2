// Stand-in: camera2-pipe's thread factory that sets each new thread's Android priority (invented name);
// CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package threading

import android.os.Process
import java.util.concurrent.ThreadFactory

class PriorityThreadFactory(@JvmField val priority: Int, @JvmField val delegate: ThreadFactory) : ThreadFactory {
    override fun newThread(task: Runnable): Thread = delegate.newThread {
        Process.setThreadPriority(priority)
        task.run()
    }
}
