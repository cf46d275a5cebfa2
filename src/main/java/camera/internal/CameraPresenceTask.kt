package camera.internal

import app.support.ColorAttrs

/**
 * Retry task for [CameraPresenceProvider]. Mode 0 runs the retry itself; any other mode posts
 * a mode 0 task to the provider's executor.
 */
public class CameraPresenceTask(
    val presenceProvider: CameraPresenceProvider,
    val cameraList: List<CameraInternal>,
    val retryCount: Int,
    val mode: Int
) : Runnable {
    override fun run() {
        when(mode) {
            0 -> {
                presenceProvider.apply {
                    // The lists are compared with equals, so an equal list built separately still
                    // counts as current.
                    if (!running.get() || pendingList != cameraList) {
                        // We should only execute the retry if it is running and the requested camera
                        // list is the same. Otherwise, an out of date retry has been executed.
                        return
                    }

                    ColorAttrs.log("CameraPresencePrvdr")
                    // Each run passes retryCount minus one, so a task created with 3 hands 2 to
                    // the next.
                    adapter?.p()

                    // Keep retrying with one attempt less
                    scheduleRetry(retryCount - 1, cameraList)
                }
            }
            else -> presenceProvider.apply {
                // Re-posts a mode 0 copy so the check and retry run on the provider's executor,
                // not the caller's thread.
                CameraPresenceTask(presenceProvider, cameraList, retryCount, 0)
                    .let { executor.execute(it) }
            }
        }
    }
}
