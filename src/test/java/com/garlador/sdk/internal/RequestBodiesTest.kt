/*
 * Checks the JSON that the custom Gson adapters write for login, transaction, heartbeat and
 * socket-auth requests, all built from one shared LoginRequest. Each test serializes a request
 * through the adapter-backed Gson instance and reparses the text into a JsonObject. It then
 * compares single keys or whole trees, so key order never matters. The fixture's token, memberId
 * and brand reappear under different key names in each body, and the assertions pin those names.
 */
package com.garlador.sdk.internal

import app.core.TransactionBuilder
import app.quatenex.AuthRequest
import app.quatenex.HeartbeatEventRequest
import app.quatenex.LoginRequest
import app.quatenex.LoginRequestAdapter
import app.quatenex.SOLRestResponseLogin
import app.quatenex.TransactionRequest
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SOLSocketAuthRequestAdapter
import com.garlador.sdk.internal._02_features._03_Transaction._03_Networking_Models_Rest.SOLRestRequestTransactionAdapter
import com.garlador.sdk.internal._02_features._04_Heartbeat._04_Networking_Models_Rest.HeartbeatRequestAdapter
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestBodiesTest {
    /**
     * Each registerTypeAdapter binds one request class to its adapter, so toJson on these four
     * types runs the custom writer rather than Gson's reflective field mapping. A type left off
     * this list would be written under its property names instead.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(LoginRequest::class.java, LoginRequestAdapter())
        .registerTypeAdapter(TransactionRequest::class.java, SOLRestRequestTransactionAdapter())
        .registerTypeAdapter(HeartbeatEventRequest::class.java, HeartbeatRequestAdapter())
        .registerTypeAdapter(AuthRequest::class.java, SOLSocketAuthRequestAdapter())
        .create()

    /**
     * Every body is built from this fixture. branch is null here, and the heartbeat body turns it
     * into an empty string. customFields is itself a JSON string, and the login writer adds a
     * mobileOSVersion key to it.
     */
    private val login = LoginRequest(
        brand = "brandA", branch = null, customFields = """{"tier":"gold"}""",
        keyType = "email", keyValue = "a@b.test", memberId = "m1", token = "tok",
    )

    private fun body(value: Any): JsonObject = JsonParser.parseString(gson.toJson(value)).asJsonObject

    @Test
    fun loginAndTransactionBodiesSendTheTokenAsPopupTokenWithDeviceFields() {
        val loginBody = body(login)
        assertEquals("tok", loginBody["popupToken"].asString)
        assertFalse(loginBody.has("token"))
        assertEquals("LOGIN", loginBody["transactionType"].asString)
        val fields = JsonParser.parseString(loginBody["customFields"].asString).asJsonObject
        assertEquals("gold", fields["tier"].asString)
        assertEquals(35, fields["mobileOSVersion"].asInt)

        val transaction = body(TransactionRequest(TransactionBuilder(login, "purchase", 9.5, null)))
        assertEquals("purchase", transaction["transactionType"].asString)
        assertEquals(9.5, transaction["transactionAmount"].asDouble, 0.0)
        assertEquals("tok", transaction["popupToken"].asString)
        assertEquals("m1", transaction["memberId"].asString)
        // Only the length of transactionId is pinned, 36 characters, not its value.
        assertEquals(36, transaction["transactionId"].asString.length)
    }

    @Test
    fun heartbeatAndSocketAuthBodies() {
        assertEquals(
            JsonParser.parseString("""{"brand":"brandA","branch":"","memberId":"m1","keyType":"email","keyValue":"a@b.test"}"""),
            body(HeartbeatEventRequest(login)),
        )
        val auth = AuthRequest(login, SOLRestResponseLogin(42, true, 60, "ws.test", true))
        assertEquals(
            JsonParser.parseString("""{"requestType":"connect","credentials":{"token":"tok","memberId":"m1","hashedSubscriberId":42}}"""),
            body(auth),
        )
        assertEquals(auth, gson.fromJson(gson.toJson(auth), AuthRequest::class.java))
    }
}
