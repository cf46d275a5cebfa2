package app.quatenex

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository
import java.lang.ref.WeakReference
import java.util.Timer

/**
 * A lifecycle callback that tracks the current activity and the app foreground state.
 *
 * - Passes each activity's launch intent to [SolSdkCore] before the activity is created.
 * - Schedules a delayed task when an activity is paused.
 * - Flushes pending tasks when resumed and starts the heartbeat if one is pending.
 *
 * @property components The central [SolSdkCore].
 */
class ForegroundTracker(val components: SolSdkCore) : Application.ActivityLifecycleCallbacks {

    /** Timer used to schedule the task started on pause. */
    var timer: Timer? = null

    /** Reference to the currently active [Activity]. */
    var activityRef: WeakReference<Activity>? = null

    /** Flag indicating that the heartbeat should start on the next resume. */
    var pendingHeartbeat = false

    /** Flag indicating if the app is currently visible to the user. */
    var inForeground = false

    /** Delay before the task scheduled on pause runs. */
    val intervalDelay by lazy { 10L }

    /**
     * Kept so the next resume can cancel the task before it runs.
     */
    var heartbeatTask: DelayedAction? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the one tracked, so a late destroy of an
        // older activity keeps the newer reference.
        if (activityRef?.get() == activity) {
            activityRef?.clear()
            activityRef = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        activityRef = WeakReference(activity)
        inForeground = false
        timer = Timer()
        val task = DelayedAction(0, this)
        heartbeatTask = task
        // Timer.schedule takes milliseconds, so the task runs 10 ms after the pause unless a
        // resume within that window cancels it first.
        timer?.schedule(task, intervalDelay)
    }

    /**
     * Runs before the activity's own onCreate, so the launch intent is handled first; Android
     * calls this only on API 29 and later.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPreCreated(activity, savedInstanceState)
        components.onNewIntent(activity, activity.intent)
    }

    override fun onActivityPreDestroyed(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        inForeground = true
        components.apply {
            onBoardsUpdated(synchronizedTasks)
        }
        // A quick pause/resume pair never lets the delayed task run.
        heartbeatTask?.cancel()
        timer?.cancel()
        if (pendingHeartbeat) {
            val heartbeat = components.signInPollerLazy.value as SignInPoller
            SolLogger.logDebug("Garlador-Heartbeat", "start HeartBeat")
            (heartbeat.repository as SharedPreferencesRepository)
                .get("sol_sign_in_response", SOLRestResponseLogin::class.java)
            heartbeat.schedulePolling()
        }
        // Reset on every resume, whether or not a heartbeat was started.
        pendingHeartbeat = false
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {}
}
