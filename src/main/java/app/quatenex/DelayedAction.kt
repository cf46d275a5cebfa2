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
                val poller = tracker.components.signInPollerLazy.value as SignInPoller
                val heartbeat = poller.pollFuture ?: return
                SolLogger.logDebug("Garlador-Heartbeat", "stop HeartBeat")
                // false lets a heartbeat already running finish.
                heartbeat.cancel(false)
                poller.pollFuture = null
                tracker.pendingHeartbeat = true
            }
            else -> {
                // Kind 3 belongs to the bundled crash reporter's lifecycle watcher: the app stayed in
                // the background past the session interval, so the session ends (when the watcher
                // tracks sessions) and the replay stops.
                val watcher = owner as io.sentry.android.core.LifecycleWatcher
                if (watcher.g) {
                    watcher.f.endSession()
                }
                watcher.f.n().getReplayController().stop()
            }
        }
    }
}
