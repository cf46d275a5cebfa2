/*
 * Checks the Gson adapters for REST payloads: reading the login response, writing the
 * anonymous-session body, and the mission-board request map and parser. Reads go from JSON text
 * through the registered adapter to a data class compared by equality. Most cases then write that
 * object back and read it again, to show the adapter reads the shape it writes.
 */
package com.garlador.sdk.internal

import app.quatenex.AnonymousSessionRequest
import app.quatenex.ConfigHolder
import app.quatenex.DefaultConfigAdapter
import app.quatenex.QuateNexIdentity
import app.quatenex.SOLRestResponseLogin
import app.quatenex.TransactionIdTypeAdapter
import com.garlador.sdk._public.events.SOLAnonymousSessionMetadata
import com.garlador.sdk.internal._02_features._02_User._04_Networking_Models_Rest.login.SOLRestResponseLoginAdapter
import com.garlador.sdk.internal._02_features._07_QuateNex._04_Fetch.networking.data.QuateNexFetchParser
import com.garlador.sdk.internal._02_features._07_QuateNex._04_Fetch.networking.data.SOLRestRequestMissionBoards
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class RestBodiesTest {
    private val gson = GsonBuilder()
        .registerTypeAdapter(SOLRestResponseLogin::class.java, SOLRestResponseLoginAdapter())
        .registerTypeAdapter(AnonymousSessionRequest::class.java, TransactionIdTypeAdapter())
        .registerTypeAdapter(ConfigHolder::class.java, DefaultConfigAdapter())
        .create()

    @Test
    fun loginResponseReadsKnownKeysAndRoundTrips() {
        // The null heartbeatInterval comes out as 0 and the unknown extra object is skipped, as
        // the expected value below shows.
        val response = gson.fromJson(
            """{"hashedSubscriberId":42,"heartbeatEnabled":true,"heartbeatInterval":null,"wsServerDNS":"ws.test","missionEnabled":true,"extra":{"a":1}}""",
            SOLRestResponseLogin::class.java,
        )
        assertEquals(SOLRestResponseLogin(42, true, 0, "ws.test", true), response)
        assertEquals(response, gson.fromJson(gson.toJson(response), SOLRestResponseLogin::class.java))
        // A hashedSubscriberId that is not numeric text fails with NumberFormatException instead
        // of yielding a default.
        assertThrows(NumberFormatException::class.java) {
            gson.fromJson("""{"hashedSubscriberId":"abc"}""", SOLRestResponseLogin::class.java)
        }
    }

    @Test
    fun missionBoardListKeepsOnlyCompleteBoards() {
        // The three null constructor arguments leave no key at all in toMap, so only token, brand
        // and memberId are sent.
        assertEquals(
            mapOf("token" to "acct", "brand" to "b", "memberId" to "m1"),
            SOLRestRequestMissionBoards("acct", "b", null, "m1", null, null).toMap(),
        )
        val list: List<Map<String, Any?>> = gson.fromJson(
            """[{"quateNex":{"id":"b1","name":"Main"}},{"quateNex":{"id":"b2"}},{"quateNex":"b3"}]""",
            object : TypeToken<List<Map<String, Any?>>>() {}.type,
        )
        // Only the first entry parses, because its quateNex object has both id and name. b2 lacks
        // a name and b3 is a bare string, and both give null instead of throwing.
        val boards = list.map { QuateNexFetchParser.parseQuateNex(it) }
        assertEquals(QuateNexIdentity("b1", "Main"), boards[0]!!.config)
        assertNull(boards[1])
        assertNull(boards[2])
        // The board adapter writes the shape it reads.
        assertEquals(boards[0]!!.config, gson.fromJson(gson.toJson(boards[0]), ConfigHolder::class.java).config)
    }

    @Test
    fun anonymousSessionBodySendsTheAccountToken() {
        val request = AnonymousSessionRequest(SOLAnonymousSessionMetadata("brandA", null, "acct", mapOf("uniqueAnonymousId" to "anon-1")))
        // transactionId is read back from the request itself, and the metadata's brand does not
        // appear in the body.
        assertEquals(
            JsonParser.parseString("""{"token":"acct","transactionId":"${request.transactionId}","anonymousUserIds":{"uniqueAnonymousId":"anon-1"}}"""),
            JsonParser.parseString(gson.toJson(request)),
        )
    }
}
