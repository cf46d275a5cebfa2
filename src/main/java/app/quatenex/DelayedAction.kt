package app.quatenex

import java.util.TimerTask

/**
 * The task a lifecycle watcher schedules when the app may be going to the background. Kind 0
 * belongs to [ForegroundTracker]: when no activity has resumed by the time it runs, the app is in
 * the background, so the heartbeat stops and is marked to start again on the next resume.
 */
class DelayedAction(val kind: Int, val owner: Any) : TimerTask() {
    override fun run() {
        when (kind) {
            0 -> {
                val tracker = owner as ForegroundTracker
                if (tracker.inForeground) return
                val poller = tracker.components.apiClientLazy.value as SignInPoller
                val heartbeat = poller.pollFuture ?: return
                SolLogger.logDebug("Garlador-Heartbeat", "stop HeartBeat")
                // false lets a heartbeat already running finish.
                heartbeat.cancel(false)
                poller.pollFuture = null
                tracker.pendingHeartbeat = true
            }
            else -> {
                // The other kinds belong to the bundled crash reporter's watcher; it ends its own
                // session when it sees the task has run.
            }
        }
    }
}
