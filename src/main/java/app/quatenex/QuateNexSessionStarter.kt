/*
 * Holds the promotion API, the session-start use case and the SDK core, and reports errors through
 * the core's runAsync.
 */
package app.quatenex

import app.callbacks.DispatchCallback
import app.camera.MultiActionCallback
import app.camera.SwitchingCallback

class QuateNexSessionStarter(val api: PromotionPopupMarker, val useCaseSessionStart: SessionStarter, @JvmField val host: SolSdkCore) {

    fun reportError(callback: MultiActionCallback, e: Throwable) {
        host.runAsync(SwitchingCallback(14, callback), DispatchCallback(callback, 10, e))
    }
}
