package app.quatenex

import app.callbacks.DispatchCallback
import app.camera.IndexedFunction
import app.camera.MultiActionCallback
import com.garlador.sdk._public.events.SOLQuateNexResult

/**
 * These defaults cast this to SolSdkCore, so any implementor that is not one throws
 * ClassCastException.
 */
interface QuateNexHandler : PromotionSuspendRunner, ResultCallback {

    override fun onResult(message: QuateNexMessage) {
        val host = this as SolSdkCore
        // The stopped flag is cleared before the result is dispatched.
        host.isStopped = false

        val settings = message.settings
        val result = SOLQuateNexResult(settings)
        val callback = DispatchCallback(host, 15, result)

        runSuspend(IndexedFunction(18), callback)
    }

    override fun onError(error: Throwable) {
        // Only the message text is logged; the throwable itself goes to the callbacks.
        SolLogger.logError(
            tag = "Garlador-IQuateNexHandler",
            message = "Failed to read Account QuateNex: ${error.message}",
            exception = null
        )

        val callback = DispatchCallback(this, 14, error)
        val fallback = MultiActionCallback(this, 6, error)

        runSuspend(fallback, callback)
    }

    /**
     * Closes the mission-board slot if it currently shows a mission-board message.
     */
    fun hideCurrent() {
        SolLogger.logError(
            tag = "Garlador-IQuateNexHandler",
            message = "Request to hide current mission-board",
            exception = null
        )

        val overlayContextLazy = (this as SolSdkCore).overlayContextLazy
        val manager = (overlayContextLazy.value as OverlayContext).manager
        val slot = QuateNexConstants.quateNex
        // Hiding does nothing when the slot is absent, its overlay is not a QuateNexOverlay, or there
        // is no payload. A payload of another type throws here.
        val state = manager.slots.get(slot) as OverlaySlotState?
        val overlay = state?.overlay
        val content = overlay as? QuateNexOverlay
        val payload = content?.host?.secondary as QuateNexMessage?

        if (payload != null) {
            val value = overlayContextLazy.value as OverlayContext
            val action = MissionResultAction(value, payload, 2)
            value.manager.closeSlot(slot, action)
        }
    }
}
