/*
 * Holds the API, storage and session use cases plus two run scopes for login handling;
 * reportFailure passes a login error on to the handler.
 */
package app.quatenex

import app.callbacks.DispatchCallback
import app.camera.SwitchingCallback

class SessionCoordinator(
    val api: PromotionPopupMarker,
    val repository: MarkerInterface,
    val useCaseSessionEnd: SessionResetter,
    val useCaseSessionStart: SessionStarter,
    val startScope: SolSdkCore,
    val endScope: SolSdkCore,
) {

    fun reportFailure(handler: LoginResultHandler, error: Throwable) {

        val callback =
            DispatchCallback(handler, 6, error)

        val fallback =
            SwitchingCallback(13, handler)

        // Failures run through endScope, while the success path in DeferredAction uses startScope.
        endScope.runSuspend(fallback, callback)
    }
}
