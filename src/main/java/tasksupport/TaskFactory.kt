package tasksupport

import overlay.OverlayState
import tasks.Task

object TaskFactory {
    /**
     * An already-faulted task holding error.
     */
    @JvmStatic
    fun forError(error: Exception?): Task = OverlayState(3).apply { setError(error) }.task
}
