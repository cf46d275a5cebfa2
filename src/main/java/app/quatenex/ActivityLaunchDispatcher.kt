package app.quatenex

import android.app.Activity
import app.camera.ActionRunnable

/**
 * A [DialogLauncher] implementation that posts its work to a [MainThreadHandler].
 */
class ActivityLaunchDispatcher(
    /** The callback executor/handler. */
    val handler: MainThreadHandler,
    /** Callbacks available to the posted action; may be null. */
    val callbacks: TransitionPresenter?
) : DialogLauncher {
    /**
     * Posts the handling of [message] for [activity] to the handler.
     *
     * @param activity The current activity context.
     * @param message The Mission Board message model.
     * @param serviceFactory The service factory passed on to the posted action.
     */
    override fun show(
        activity: Activity,
        message: QuateNexMessage,
        serviceFactory: () -> Any?
    ) {
        // show returns at once; the runnable runs later on the handler's thread, so the activity
        // may already be finishing when it executes.
        handler.mainHandler.post(
            ActionRunnable(
                this,
                activity,
                message,
                serviceFactory,
                2
            )
        )
    }
}
