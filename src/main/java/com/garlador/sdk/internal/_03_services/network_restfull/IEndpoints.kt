/*
 * Declares the Retrofit service for the SDK's REST calls. Each method POSTs a JSON body, passed as
 * a Gson JsonElement so callers build the payload themselves, and returns a Call that the caller
 * must execute or enqueue. Every endpoint carries a TimedDelay annotation of either 15 or 60
 * seconds.
 */
package com.garlador.sdk.internal._03_services.network_restfull

import app.quatenex.ConfigHolder
import app.quatenex.RestResponseTransaction
import app.quatenex.TimedDelay
import app.quatenex.SOLRestResponseLogin
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

internal interface IEndpoints {

    @POST("rest/v2/missions/sdk/boards/settings")
    @Headers("Content-Type:application/json")
    @TimedDelay(60, unit = TimeUnit.SECONDS)
    fun allMissionBoards(@Body requestJson: JsonElement): Call<List<ConfigHolder>>

    /**
     * Typed as Call<Any>, so no specific response model is bound to this endpoint.
     */
    @POST("rest/integrations/anonymous/startSession")
    @Headers("Content-Type:application/json")
    @TimedDelay(15, unit = TimeUnit.SECONDS)
    fun anonymous(@Body requestJson: JsonElement): Call<Any>

    @POST("rest/integrations/login")
    @Headers("Content-Type:application/json")
    @TimedDelay(15, unit = TimeUnit.SECONDS)
    fun loginAction(@Body requestJson: JsonElement): Call<SOLRestResponseLogin>

    @POST("rest/integrations/transaction")
    @Headers("Content-Type:application/json")
    @TimedDelay(15, unit = TimeUnit.SECONDS)
    fun transaction(@Body requestJson: JsonElement): Call<RestResponseTransaction>

    /**
     * Call<Void> makes Retrofit discard the response body, so callers can check only the status
     * and headers.
     */
    @POST("rest/heartbeat")
    @Headers("Content-Type:application/json")
    @TimedDelay(60, unit = TimeUnit.SECONDS)
    fun heartbeatPing(@Body requestJson: JsonElement): Call<Void>
    @POST("rest/promotions/events")
    @Headers("Content-Type:application/json")
    @TimedDelay(60, unit = TimeUnit.SECONDS)
    fun analytics(@Body requestJson: JsonElement): Call<Void>

}
