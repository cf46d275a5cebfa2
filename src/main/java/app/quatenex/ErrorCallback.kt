/*
 * Error handler that passes any throwable, with its LoginResultHandler, to the coordinator's
 * reportFailure, whatever kind is.
 */
package app.quatenex

class ErrorCallback(
    private val owner: SessionCoordinator,
    private val request: LoginResultHandler,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (kind) {
            0 -> owner.reportFailure(request, error)
            else -> owner.reportFailure(request, error)
        }
    }
}
