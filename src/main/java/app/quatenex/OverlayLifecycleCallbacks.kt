package app.quatenex

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the overlay host on the activity in front: a resumed activity that does not hold the host
 * gets it, and the host leaves an activity that is destroyed while holding it.
 */
class OverlayLifecycleCallbacks(
    val kind: Int,
    val manager: OverlayManager,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        if (manager.hostActivity?.get() !== activity) {
            OverlayManager.attachHost(manager, activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (manager.hostActivity?.get() === activity) {
            manager.detachHost()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
