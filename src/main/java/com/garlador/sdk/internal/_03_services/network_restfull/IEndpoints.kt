package com.garlador.sdk.internal._03_services.network_restfull

import http.Body
import http.Headers
import http.POST
import app.quatenex.ConfigHolder
import app.quatenex.RestResponseTransaction
import app.quatenex.TimedDelay
import app.quatenex.LoginResponse
import com.google.gson.g_2
import retrofit2.Call
import java.util.concurrent.TimeUnit

/**
 * Every endpoint posts a JSON body. Each returns a Retrofit Call, which sends nothing until it is
 * executed or enqueued.
 */
internal interface IEndpoints {

    @POST("rest/v2/missions/sdk/boards/settings")
    @Headers("Content-Type:application/json")
    @TimedDelay(60, unit = TimeUnit.SECONDS)
    fun allMissionBoards(@Body requestJson: g_2): Call<List<ConfigHolder>>

    /**
     * Call<Any> means the response body is parsed without a fixed type.
     */
    @POST("rest/integrations/anonymous/startSession")
    @Headers("Content-Type:application/json")
    @TimedDelay(15, unit = TimeUnit.SECONDS)
    fun anonymous(@Body requestJson: g_2): Call<Any>

    @POST("rest/integrations/login")
    @Headers("Content-Type:application/json")
    @TimedDelay(15, unit = TimeUnit.SECONDS)
    fun loginAction(@Body requestJson: g_2): Call<LoginResponse>

    @POST("rest/integrations/transaction")
    @Headers("Content-Type:application/json")
    @TimedDelay(15, unit = TimeUnit.SECONDS)
    fun transaction(@Body requestJson: g_2): Call<RestResponseTransaction>

    /**
     * With Call<Void>, only the status matters and any response body is discarded.
     */
    @POST("rest/heartbeat")
    @Headers("Content-Type:application/json")
    @TimedDelay(60, unit = TimeUnit.SECONDS)
    fun heartbeatPing(@Body requestJson: g_2): Call<Void>
    @POST("rest/promotions/events")
    @Headers("Content-Type:application/json")
    @TimedDelay(60, unit = TimeUnit.SECONDS)
    fun analytics(@Body requestJson: g_2): Call<Void>

}
