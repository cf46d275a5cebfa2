package app.camera

/**
 * Runs an SDK action for a dispatcher; a failure goes to the error handler when one is given.
 *
 * @param runner The dispatcher that scheduled the action.
 */
class CallbackRunnable(
    val runner: Any,
    val action: Function0<*>,
    val onError: ((Throwable) -> Any?)?,
) : Runnable {
    override fun run() {
        try {
            action.invoke()
        } catch (e: Throwable) {
            val handler = onError ?: throw e
            handler(e)
        }
    }
}
