/*
 * Reads the stored sign-in request and response and, when both exist, schedules heartbeats on a
 * single-thread scheduler. The first heartbeat comes after 100 ms, and later ones wait
 * heartbeatInterval ms after the previous one ends. Calling this again replaces the earlier
 * schedule.
 */
package app.quatenex

import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Schedules periodic polling with the stored sign-in request, at the interval
 * given by the stored sign-in response.
 */
class SignInPoller(
    val mobileApi: PromotionPopupMarker,
    val repository: MarkerInterface,
) {
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    var pollFuture: ScheduledFuture<*>? = null

    fun schedulePolling() {
        val store = repository as SharedPreferencesRepository
        // If either stored value is missing, the method returns and keeps any existing schedule.
        val loginRequest = store.get("sol_sign_in_request", LoginRequest::class.java)
            ?: return
        val loginResponse = store.get("sol_sign_in_response", SOLRestResponseLogin::class.java)
            ?: return

        // cancel(false) lets a heartbeat already running finish.
        pollFuture?.cancel(false)
        pollFuture = null

        val req = loginRequest
        // With a fixed delay, a slow heartbeat pushes back the next one; a heartbeatInterval of
        // zero or less makes this call throw IllegalArgumentException.
        pollFuture = scheduler.scheduleWithFixedDelay(
            { mobileApi.sendHeartbeat(req) },
            100,
            loginResponse.heartbeatInterval,
            TimeUnit.MILLISECONDS,
        )
    }
}
