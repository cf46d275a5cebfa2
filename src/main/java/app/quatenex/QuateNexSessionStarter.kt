package app.quatenex

import app.callbacks.DispatchCallback
import app.camera.MultiActionCallback
import app.camera.SwitchingCallback

internal class QuateNexSessionStarter(private val api: PromotionPopupMarker, private val useCaseSessionStart: SessionStarter, private val host: SolSdkCore) {

    /**
     * Passes the error to the host dispatcher. Both wrappers hold the same caller callback.
     */
    fun reportError(callback: MultiActionCallback, e: Throwable) {
        host.dispatch(SwitchingCallback(14, callback), DispatchCallback(callback, 10, e))
    }
}
