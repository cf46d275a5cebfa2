// Stand-in: kotlinx JobKt.cancel outlined under an invented name; delegates to the served kotlinx-coroutines
package app.dispatch

object Cancellation {
    @JvmStatic
    fun cancel(job: kotlinx.coroutines.Job, cause: java.util.concurrent.CancellationException?) = job.cancel(cause)
}
