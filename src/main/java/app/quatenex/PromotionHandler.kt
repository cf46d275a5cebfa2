package app.quatenex

import com.garlador.sdk._public.events.SOLLoginResult
import com.garlador.sdk._public.events.metadata.IAnonymousSessionMetadata
import com.garlador.sdk._public.events.metadata.ILoginResult

/**
 * The anonymous-session use case: starts a session for a user known only by anonymous ids, and
 * reports the outcome to the caller's callback through the runner.
 */
class PromotionHandler(
    val api: PromotionPopupMarker,
    val repository: MarkerInterface,
    val coordinator: SessionCoordinator,
    val runner: SolSdkCore,
) {
    /** Runs the request (branch 10 of [OverlayActionRunnable]); a failure goes to [handleError]. */
    internal fun start(
        request: AnonymousSessionRequest,
        metadata: IAnonymousSessionMetadata,
        callback: (Result<ILoginResult>) -> Unit,
    ) {
        val response = OverlayActionRunnable(this, request, metadata, 10).invoke() as SOLRestResponseLogin
        SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request anonymous session - success")
        runner.runSuspend(null) { callback(Result.success(SOLLoginResult(response))) }
    }

    fun handleError(callback: (Result<ILoginResult>) -> Unit, error: Throwable) {
        SolLogger.logError("Garlador-ISDKActionsHandler", "Request anonymous session - failure", null)
        runner.runSuspend(null) { callback(Result.failure(error)) }
    }
}
