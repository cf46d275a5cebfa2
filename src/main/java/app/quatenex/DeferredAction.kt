/*
 * Wraps one of several deferred jobs as a no-argument function. The kind chosen at construction
 * decides, inside invoke, how the four untyped values are cast and used. Kind 0 completes a login:
 * it clears stored identity data when needed, saves the request and response, starts the session,
 * queues the mission-board fetch and reports success. Kind 1 hides a visible overlay slot, kind 2
 * removes and destroys a slot, kind 3 builds a camera component, and every other kind creates a
 * camera pipe; the last two return what they built. Values must match their kind's casts, or
 * invoke throws ClassCastException.
 */
package app.quatenex

import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.camera.SwitchingCallback
import app.camera.TaskRunner
import com.garlador.sdk._public.events.SOLLoginResult
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository
import java.util.concurrent.Executor
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Deferred callback; [kind] selects which of the bundled actions runs on [invoke].
 */
class DeferredAction : Function0<Any?> {

    /**
     * Fixed at construction. Only 0 to 3 have their own branch, so any other value, negative ones
     * included, reaches the camera pipe branch.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?

    constructor(
        state: OverlaySlotState,
        layout: FrameLayout,
        onHidden: Function0<Any?>?,
        manager: OverlayManager,
        slot: OverlaySlot
    ) {
        // This constructor always makes a slot wrapper. The manager argument is not kept, and the
        // stored order matches what the kind 1 branch reads.
        kind = 1
        first = state
        second = layout
        third = onHidden
        fourth = slot
    }

    /**
     * Callers must pass the values in the order, and of the types, that the chosen kind casts to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /** For a slot wrapper (kind 1), the action it runs inside it; any other action is itself. */
    fun unwrapped(): Function0<Any?>? = if (kind == 1) third as Function0<Any?>? else this

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val request = first as LoginRequest
                val coordinator = second as SessionCoordinator
                val response = third as SOLRestResponseLogin
                val onResult = fourth as LoginResultHandler

                val hasCustomerId = !request.memberId.isNullOrEmpty()
                val hasExternalId = !request.email.isNullOrEmpty()
                // An anonymous key counts only when both parts are set and the type is not
                // uniqueAnonymousId, so keyType "uniqueAnonymousId" with keyValue "abc" keeps the
                // stored data.
                val hasAnonymousId = !request.keyValue.isNullOrEmpty() &&
                    !request.keyType.isNullOrEmpty() &&
                    request.keyType != "uniqueAnonymousId"

                // A new identity replaces whatever was stored for the previous one
                if (hasExternalId || hasCustomerId || hasAnonymousId) {
                    (coordinator.repository as SharedPreferencesRepository).clear()
                }

                val repository = coordinator.repository as SharedPreferencesRepository
                // These are saved after the optional clear, so the new request and response are
                // what remains in storage.
                repository.put("sol_sign_in_request", request)
                repository.put("sol_sign_in_response", response)

                coordinator.useCaseSessionStart.start()

                val runner: PromotionSuspendRunner = coordinator.startScope
                SolLogger.logInfo("Garlador-IQuateNexHandler", "Fetching account mission boards data")
                val onFetched = TaskRunner(8, runner)
                runner.runAsync(SwitchingCallback(15, runner), onFetched)

                // Success is reported after the storage and fetch calls. If an earlier cast or
                // call throws, onResult is never called and invoke throws instead.
                onResult.invoke(Result.success(SOLLoginResult(response)))
                Unit
            }
            1 -> {
                val state = first as OverlaySlotState
                val layout = second as FrameLayout
                val onHidden = third as Function0<Any?>?
                val slot = fourth as OverlaySlot

                // A hidden slot, or one that is still animating, is left alone, and onHidden does
                // not run.
                if (state.isVisible && !state.isAnimating) {
                    layout.visibility = View.GONE
                    state.overlay.container = null
                    onHidden?.invoke()
                    // The layout is gone and unlinked from the overlay before onHidden runs, and
                    // showSlotLayout gets no callback.
                    OverlayManager.showSlotLayout(slot, state, layout, null)
                }
                Unit
            }
            2 -> {
                val state = first as OverlaySlotState
                val slot = second as OverlaySlot
                val manager = third as OverlayManager
                val onRemoved = fourth as Function0<Any?>

                val view = state.slotContainer
                val overlay = state.overlay
                // The container is detached from its parent first, whether or not the overlay is
                // visible.
                if (view != null) {
                    (view.parent as? ViewGroup)?.removeView(view)
                }
                // Dismiss runs only for a visible overlay. Destroy, removal from the manager's
                // slots and onRemoved happen in every case, in that order.
                if (state.isVisible) {
                    overlay.dismiss()
                }
                overlay.destroy()
                manager.slots.remove(slot)
                onRemoved.invoke()
                Unit
            }
            3 -> {
                val context = first as Context
                val threadConfig = second as Q.f_2
                val components = third as R4.b_2
                val interopCallbacks = fourth as F2.e_2

                // The section spans the component build and ends only after the optional timing
                // step.
                Trace.beginSection("CameraFactoryAdapter#appComponent")
                val startNanos = SystemClock.elapsedRealtimeNanos()
                val cameraPipe = components.a.value as D.x_2
                val cameraCoordinator = components.e as v.c_2
                val cameraDevices = components.d as K.B_2

                val builder = F.a_2(0)
                builder.a = context
                builder.b = threadConfig
                builder.c = cameraPipe
                builder.d = interopCallbacks
                builder.e = cameraCoordinator
                builder.f = cameraDevices
                val component = z.a_2(builder)

                // When Kd.a_2.C("CXCP") is true, the elapsed nanoseconds are formatted as
                // milliseconds to three decimals, e.g. 2,500,000 ns gives "2.500 ms".
                if (Kd.a_2.C("CXCP")) {
                    val elapsedNanos = SystemClock.elapsedRealtimeNanos() - startNanos
                    String.format(
                        null,
                        "%.3f ms",
                        elapsedNanos.toDuration(DurationUnit.NANOSECONDS).toDouble(DurationUnit.MILLISECONDS)
                    )
                }
                Trace.endSection()
                component
            }
            else -> {
                val cameraConfig = first as v.e_2
                val context = second as Context
                val threadConfig = third as Q.f_2
                val duration = fourth as Duration

                // The finally block ends the trace section even if creating the pipe throws; on
                // success the pipe is what invoke returns.
                try {
                    Trace.beginSection("Create CameraPipe")
                    val startNanos = SystemClock.elapsedRealtimeNanos()
                    val appContext = U.g_2.a(context)
                    val executor: Executor = threadConfig.a
                    val wrappedExecutor = androidx.camera.core.impl.utils.executor.b_2(executor)
                    val pipeThreads = D.w_2(wrappedExecutor, 119)
                    val interopCallbacks = cameraConfig.a
                    val deviceCallback = interopCallbacks.b as A.q_2
                    val sessionCallback = interopCallbacks.c as F2.c_2
                    val interopConfig = D.t_2(deviceCallback, sessionCallback, duration, 8)
                    val cameraPipe = D.y_2.a(D.u_2(appContext, pipeThreads, interopConfig, D.v_2(1)))

                    // Same optional timing as the component branch, measured from just before the
                    // pipe setup.
                    if (Kd.a_2.C("CXCP")) {
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos() - startNanos
                        String.format(
                            null,
                            "%.3f ms",
                            elapsedNanos.toDuration(DurationUnit.NANOSECONDS).toDouble(DurationUnit.MILLISECONDS)
                        )
                    }
                    cameraPipe
                } finally {
                    Trace.endSection()
                }
            }
        }
    }
}
