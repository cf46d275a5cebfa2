/*
 * Sends heartbeats through the REST endpoints and holds a shared Gson and two blocking retry
 * helpers for Retrofit calls. sendHeartbeat wraps the login request in a HeartbeatEventRequest,
 * turns it into a JSON tree with the shared Gson and executes the ping synchronously, so it blocks
 * the calling thread. Both retry helpers clone the given call before each execute, because a
 * Retrofit Call can run only once, and wait 15 seconds between attempts.
 */
package app.quatenex

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garlador.sdk.internal._02_features._02_User._04_Networking_Models_Rest.login.SOLRestResponseLoginAdapter
import com.garlador.sdk.internal._02_features._03_Transaction._03_Networking_Models_Rest.SOLRestRequestTransactionAdapter
import com.garlador.sdk.internal._02_features._04_Heartbeat._04_Networking_Models_Rest.HeartbeatRequestAdapter
import com.garlador.sdk.internal._02_features._07_QuateNex._04_Fetch.networking.data.SOLRestRequestMissionBoards
import com.garlador.sdk.internal._03_services.network_restfull.IEndpoints
import retrofit2.Call
import retrofit2.Response

/**
 * Mobile API backed by the REST endpoints.
 */
class MobileApiClient internal constructor(internal val endpoints: IEndpoints) : PromotionPopupMarker {
    /** Sends one heartbeat for the signed-in user; a failed call is logged and not retried. */
    override fun sendHeartbeat(loginRequest: LoginRequest) {
        try {
            // toJsonTree uses the HeartbeatRequestAdapter registered below; the response is never
            // checked, so only a thrown exception reaches the log.
            endpoints.heartbeatPing(gson.toJsonTree(HeartbeatEventRequest(loginRequest))).execute()
        } catch (e: Exception) {
            SolLogger.logError("Garlador-Heartbeat", "heartbeat failed: ${e.message}", null)
        }
    }

    /**
     * Each request or response type gets its own adapter, and ModeTypeAdapter is built with a
     * different int for each of its three types.
     */
    companion object {
        /** Gson instance with the request and response adapters registered. */
        @JvmField
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(AnonymousSessionRequest::class.java, TransactionIdTypeAdapter())
            .registerTypeAdapter(LoginRequest::class.java, LoginRequestAdapter())
            .registerTypeAdapter(SOLRestResponseLogin::class.java, SOLRestResponseLoginAdapter())
            .registerTypeAdapter(TransactionRequest::class.java, SOLRestRequestTransactionAdapter())
            .registerTypeAdapter(RestResponseTransaction::class.java, ModeTypeAdapter(0))
            .registerTypeAdapter(AnalyticsEventRequest::class.java, ModeTypeAdapter(1))
            .registerTypeAdapter(HeartbeatEventRequest::class.java, HeartbeatRequestAdapter())
            .registerTypeAdapter(SOLRestRequestMissionBoards::class.java, ModeTypeAdapter(2))
            .registerTypeAdapter(ConfigHolder::class.java, DefaultConfigAdapter())
            .create()

        /** Retries up to 12 times, 15 seconds apart, until the call succeeds. */
        @JvmStatic
        fun retryCallUntilSuccess(c: Call<*>): Response<*> {
            // Cloning leaves the caller's call unexecuted, and every attempt clones again since
            // one Call instance executes only once.
            val call = c.clone()
            var response: Response<*>? = null

            try {
                // The first attempt is not counted, so a call that keeps failing is executed 13
                // times in all, with about 12 × 15 s = 3 minutes of sleeping.
                response = call.clone().execute()
            } catch (ignored: Exception) {}

            var attempts = 0
            // An unsuccessful response such as a 500 is retried as well; only a successful
            // response or the retry limit stops the loop.
            while ((response == null || !response.isSuccessful) && attempts < 12) {
                try {
                    // An InterruptedException restores the interrupt flag and ends the retries.
                    // Any other failure still counts as an attempt and the loop continues.
                    Thread.sleep(15000)
                    response = call.clone().execute()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    break
                } catch (ignored: Exception) {}
                // An attempt that threw a non-interrupt exception still counts toward the limit.
                attempts++
            }

            // The last response is returned even when unsuccessful; the synthetic 499 error
            // appears only when no attempt produced a response.
            return response ?: Response.error<Any>(499, ConvertedResponseBody())
        }

        /** Retries once, after 15 seconds, if the call did not succeed. */
        @JvmStatic
        fun retryCallOnce(c: Call<*>): Response<*> {
            val call = c.clone()
            var response: Response<*>? = null

            try {
                response = call.clone().execute()
            } catch (ignored: Exception) {}

            var attempts = 0
            // With a limit of 1, the call runs at most twice, with a single 15-second pause.
            while ((response == null || !response.isSuccessful) && attempts < 1) {
                try {
                    Thread.sleep(15000)
                    response = call.clone().execute()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    break
                } catch (ignored: Exception) {}
                attempts++
            }

            // A 499 error with ConvertedResponseBody is returned only when every attempt threw.
            return response ?: Response.error<Any>(499, ConvertedResponseBody())
        }
    }
}
