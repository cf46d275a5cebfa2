/*
 * Packs many unrelated deferred actions into one Function0, where the branch number picks the
 * action that invoke runs and the three untyped slots are cast to that branch's types. The network
 * branches 0, 7 and 10 turn a request into JSON with the shared Gson and call an endpoint. On a
 * nonzero hashed subscriber id, 0 and 7 hand the follow-up to a main-thread runner. The UI
 * branches finish overlay and dismiss animations, and the camera branches attach a use case and
 * mirror mode to an output. Some branches build more instances of this class to split work across
 * threads: 7 schedules 8, and 3 schedules 1. Slot values that don't match the branch fail with
 * ClassCastException.
 */
package app.quatenex

import android.view.View
import android.widget.FrameLayout
import androidx.camera.camera2.adapter.e_2
import androidx.camera.core.c_2
import app.callbacks.CameraCallback
import app.camera.CameraRequest
import app.camera.MultiActionCallback
import app.camera.TaskRunner
import app.config.CameraParams
import app.outputs.AnalysisOutput
import app.outputs.CaptureOutput
import app.state.CameraStateHolder
import app.usecases.OutputUseCase
import com.jalderix.nitro.camera.MirrorMode
import com.jalderix.nitro.camera.hybrids.outputs.a_2
import com.garlador.sdk._public.events.SOLEmitEventResult
import com.garlador.sdk._public.events.metadata.IAnonymousSessionMetadata
import com.garlador.sdk._public.exception.EmitEventFailedException
import com.garlador.sdk._public.exception.LoginFailedException
import com.garlador.sdk.internal._02_features._05_Analytics._01_DataTypes.SOLAnalyticsEventType
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage

class OverlayActionRunnable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val branch: Int,
) : Function0<Any?> {
    /**
     * Selects branch 6, so invoke ends the slot's transition and then runs the given runner.
     */
    constructor(state: OverlaySlotState, slot: OverlaySlot, request: OverlayManager, runner: TaskRunner) :
        this(state, slot, runner, 6)

    /**
     * Selects branch 10, which posts the anonymous session request and returns the parsed login
     * response.
     */
    internal constructor(
        dependencies: PromotionHandler,
        anonymousSessionRequest: AnonymousSessionRequest,
        metadata: IAnonymousSessionMetadata,
        callback: LoginResultHandler,
    ) : this(dependencies, anonymousSessionRequest, metadata, 10)

    /**
     * Every branch returns Unit except two: branch 10 returns the parsed login response, and the
     * else branch returns whatever params.build returns.
     */
    override fun invoke(): Any? = when (branch) {
        10 -> {
            val client = (first as PromotionHandler).api as MobileApiClient
            val anonymousSessionRequest = second as AnonymousSessionRequest
            // Any failure here, including the LoginFailedException thrown for a non-success
            // status, reaches the caller wrapped in a RuntimeException.
            try {
                val endpoints = client.endpoints
                val json = MobileApiClient.gson.toJsonTree(anonymousSessionRequest)
                val response = MobileApiClient.retryCallOnce(endpoints.anonymous(json))
                if (!response.isSuccessful) {
                    throw LoginFailedException(response.errorBody()?.string())
                }
                // The endpoint's body comes back as a plain JSON tree; it is read as the login
                // response it carries.
                MobileApiClient.gson.fromJson(MobileApiClient.gson.toJsonTree(response.body()), SOLRestResponseLogin::class.java)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
        3 -> {
            val promotionSessionState = first as PromotionSessionState
            val message = second as PromotionMessage
            val actionType = third as String
            // The host becomes the first slot of branch 1, so it must be a SolSdkCore. With no
            // host, branch 1 never runs.
            promotionSessionState.host?.let { slot ->
                slot.runSuspend(null, OverlayActionRunnable(slot, actionType, message, 1))
            }
            Unit
        }
        1 -> {
            val core = first as SolSdkCore
            val actionType = second as String
            val message = third as PromotionMessage
            core.getPromotionDelegate()?.let { delegate ->
                delegate.mobileSDKDidClosePromotionForNavigationOnClickTrigger(actionType)
            }
            // Removes the tasks that the filter selects for this message, then clears the showing
            // flag.
            core.synchronizedTasks.removeAll(EqualityFilter(message, 3))
            core.promotionShowing = false
            Unit
        }
        4 -> {
            val onDismiss = first as PromotionCallback
            val promotionSessionState = second as PromotionSessionState
            val message = third as PromotionMessage
            // The dismiss callback runs before the host check, so it fires even when there is no
            // host.
            onDismiss.invoke()
            promotionSessionState.host?.let { slot ->
                slot.trackPromotionClick(message, SOLAnalyticsEventType.OPEN, WebTriggerData.EMPTY)
                slot.runSuspend(null, PromotionCallback(slot, 2))
            }
            Unit
        }
        7 -> {
            val transactionRunner = first as QuateNexSessionStarter
            val transactionRequest = second as TransactionRequest
            val resultCallback = third as MultiActionCallback
            val client = transactionRunner.api as MobileApiClient
            // Failures, including the EmitEventFailedException thrown for a non-success status,
            // are rethrown wrapped in a RuntimeException and never reach resultCallback.
            val network = try {
                val endpoints = client.endpoints
                val json = MobileApiClient.gson.toJsonTree(transactionRequest)
                val response = MobileApiClient.retryCallUntilSuccess(endpoints.transaction(json))
                if (!response.isSuccessful) {
                    throw EmitEventFailedException(response.errorBody()?.string())
                }
                response.body()!! as RestResponseTransaction
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
            val hashedSubscriberId = network.hashedSubscriberId
            // A zero id counts as failure: id 0 produces EmitEventFailedException("Failed to Emit
            // Event: 0"), which goes through reportError. Any other id schedules branch 8, and a
            // ThrowableCallback handles its errors.
            if (hashedSubscriberId != 0L) {
                val callback = OverlayActionRunnable(transactionRunner, resultCallback, network, 8)
                transactionRunner.host.runSuspend(ThrowableCallback(transactionRunner, resultCallback, 1), callback)
            } else {
                transactionRunner.reportError(resultCallback, EmitEventFailedException("Failed to Emit Event: $hashedSubscriberId"))
            }
            Unit
        }
        8 -> {
            val transactionRunner = first as QuateNexSessionStarter
            val resultCallback = second as MultiActionCallback
            val network = third as RestResponseTransaction
            // The session-start use case is notified before the caller's callback receives the
            // success result.
            transactionRunner.useCaseSessionStart.onEventEmitted()
            val result = SOLEmitEventResult(network)
            resultCallback.invoke(Result.success(result))
            Unit
        }
        5 -> {
            val state = first as OverlaySlotState
            val slot = second as OverlaySlot
            val onHidden = third as Function0<Any?>?
            state.isAnimating = false
            state.overlay.onPresented()
            SolLogger.logDebug("DisplayOverlayManager", "Slot '${slot.slotId}' present animation completed")
            onHidden?.invoke()
            Unit
        }
        0 -> {
            val coordinator = first as SessionCoordinator
            val loginRequest = second as LoginRequest
            val callback = third as LoginResultHandler
            val client = coordinator.api as MobileApiClient
            // As in branch 7, any failure during the call or a non-success status is rethrown as a
            // RuntimeException.
            val login = try {
                val endpoints = client.endpoints
                val json = MobileApiClient.gson.toJsonTree(loginRequest)
                val response = MobileApiClient.retryCallOnce(endpoints.loginAction(json))
                if (!response.isSuccessful) {
                    throw LoginFailedException(response.errorBody()?.string())
                }
                response.body()!! as SOLRestResponseLogin
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
            val hashedSubscriberId = login.hashedSubscriberId
            // Id 0 reports LoginFailedException("Failed to login: 0"). Otherwise a DeferredAction
            // holding the request, response and callback runs on endScope, and ErrorCallback
            // routes its errors to reportFailure.
            if (hashedSubscriberId != 0L) {
                val callback2 = DeferredAction(loginRequest, coordinator, login, callback, 0)
                coordinator.endScope.runSuspend(ErrorCallback(coordinator, callback, 1), callback2)
            } else {
                coordinator.reportFailure(callback, LoginFailedException("Failed to login: $hashedSubscriberId"))
            }
            Unit
        }
        11 -> {
            val output = first as AnalysisOutput
            val analyzer = second as c_2
            val mirror = third as MirrorMode
            // The use case is stored first. When an analyzerCallback is set, O receives the
            // output's executor and a CameraCallback of kind 12; when it is not, L is called.
            output.useCase = analyzer
            output.analyzerCallback?.let { callback ->
                analyzer.O(output.executor, CameraCallback(output, 12, callback))
            } ?: run {
                analyzer.L()
            }
            output.mirrorMode = mirror
            Unit
        }
        6 -> {
            val state = first as OverlaySlotState
            val slot = second as OverlaySlot
            val runner = third as TaskRunner
            state.isAnimating = false
            state.overlay.onTransitionEnded()
            // The runner is invoked only after isAnimating is cleared and the overlay has been
            // told the transition ended.
            runner.invoke()
            Unit
        }
        2 -> {
            val overlay = first as TouchFrameLayout
            val content = second as View
            val callbackAction = third as Function0<Any?>
            SolLogger.logDebug("PromotionDismissAnimator", "Promotion dismiss animation completed")
            // Both views are hidden before callbackAction runs.
            overlay.setVisibility(View.GONE)
            (content as FrameLayout).setVisibility(View.GONE)
            callbackAction.invoke()
            Unit
        }
        12 -> {
            val output = first as CaptureOutput
            val analyzer = second as c_2
            val mirror = third as MirrorMode
            // Same steps as branch 11 but for a CaptureOutput, and the CameraCallback kind here is
            // 13.
            output.useCase = analyzer
            output.analyzerCallback?.let { callback ->
                analyzer.O(output.executor, CameraCallback(output, 13, callback))
            } ?: run {
                analyzer.L()
            }
            output.mirrorMode = mirror
            Unit
        }
        9 -> {
            val overlay = first as TouchFrameLayout
            val content = second as View
            val callbackAction = third as Function0<Any?>
            // Mirrors branch 2 except for the log tag: both views are hidden before callbackAction
            // runs.
            SolLogger.logDebug("QuateNexDismissAnimator", "QuateNex dismiss animation completed")
            overlay.setVisibility(View.GONE)
            (content as FrameLayout).setVisibility(View.GONE)
            callbackAction.invoke()
            Unit
        }
        13 -> {
            val output = first as a_2
            val useCase = second as OutputUseCase
            val mirror = third as MirrorMode
            // Only assigns the use case and mirror mode. No callback wiring happens in this
            // branch.
            output.d = useCase
            output.f = mirror
            Unit
        }
        else -> {
            val adapter = first as e_2
            val params = second as CameraRequest
            val cameraParams = third as CameraParams
            // The active session is read only when the state holder reports it is available.
            // Otherwise the session is null and sessionType stays 0.
            val activeSession = if ((adapter.e.value as CameraStateHolder).isAvailable()) adapter.a() else null
            var sessionType: Int
            // Type 1 stays 1, type 0 stays 0, and any other type is kept unchanged, so sessionType
            // equals the session's type whenever a session exists.
            if (activeSession != null) {
                sessionType = activeSession.type
                if (sessionType == 1) {
                    sessionType = 1
                } else if (sessionType != 0) {
                    if (sessionType == 0 || sessionType == 1) {
                        throw IllegalArgumentException("kotlin.Unit")
                    }
                } else {
                    sessionType = 0
                }
            } else {
                sessionType = 0
            }
            // The value that build returns is what invoke returns for this branch.
            params.build(sessionType, activeSession, false, cameraParams, adapter.c.value as Map<*, *>, adapter.d.value as Map<*, *>)
        }
    }
}
