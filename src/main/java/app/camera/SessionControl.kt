/*
 * Declares the request-control operations for a camera capture session, each returning a
 * PendingResult instead of blocking, except close, submitAwait and splitRequests. The companion
 * helper lets callers apply a session-wide option map through any implementation at a shared
 * default priority.
 */
package app.camera

import androidx.camera.camera2.impl.UseCaseCameraRequestControl
import androidx.camera.core.impl.Config
import async.PendingResult
import metadata.RequestMode
import metadata.RequestSetting

interface SessionControl {
    fun abortCaptures(): PendingResult

    fun close()

    fun getFinalConfig(): PendingResult

    fun setSessionConfig(sessionConfig: List<*>, captureRequests: List<*>, repeatingCaptureRequests: List<*>, sessionFinalizer: RequestSetting, configGraph: RequestSetting, sessionParameters: RequestSetting, opTracker: RequestMode, timeDispatcher: Long, completer: Function1<*, *>): PendingResult

    fun setTemplate(template: Int): PendingResult

    fun setSessionOptions(options: Map<*, *>, priority: Config.OptionPriority): PendingResult

    fun setOptionsForUseCase(options: Map<*, *>, useCase: UseCaseCameraRequestControl.Type, priority: Config.OptionPriority): PendingResult

    fun submitCaptureRequests(requests: List<*>, requestTags: List<*>, expirationTimes: List<*>): PendingResult

    fun submitWithOptions(captureRequests: RequestScope, options: Map<*, *>): PendingResult

    fun applyFlags(enabled: Boolean, flags: Set<*>): PendingResult

    /**
     * The only suspending member, so it can be called only from a coroutine, and its result is
     * untyped.
     */
    suspend fun submitAwait(): Any?

    fun splitRequests(requests: ArrayList<*>, maxAllowed: Int, squashAllowed: Int, burstAllowed: Int): List<*>

    fun setRequests(captureRequests: List<*>): PendingResult

    companion object {
        /**
         * Forwards the map to setSessionOptions at SessionControlDefaults.defaultPriority and
         * returns that call's PendingResult, so callers need not choose a priority or use-case
         * type.
         */
        @JvmStatic
        fun applyOptions(control: SessionControl, options: Map<*, *>): PendingResult {
            val type = UseCaseCameraRequestControl.Type.SESSION_CONFIG
            return control.setSessionOptions(options, SessionControlDefaults.defaultPriority)
        }
    }
}
