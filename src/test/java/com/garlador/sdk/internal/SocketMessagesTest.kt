/*
 * Covers the socket layer's mission messages and outgoing requests: update and reward-counter JSON
 * read through Gson adapters, resend requests parsed from org.json objects, and the bodies written
 * for resend and metric requests. The incoming readers return null for incomplete or mistyped
 * input rather than throwing. Each message type that is read is also written and read back to an
 * equal object.
 */
package com.garlador.sdk.internal

import app.quatenex.SocketMetricRequest
import app.quatenex.SocketResendRequest
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SOLSocketMetricRequestAdapter
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SOLSocketResendRequestAdapter
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SocketResendRequestParser
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionRewardMessage
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionRewardMessageAdapter
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionUpdateMessage
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionUpdateMessageAdapter
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocketMessagesTest {
    private val gson = GsonBuilder()
        .registerTypeAdapter(SOLSocketMissionUpdateMessage::class.java, SOLSocketMissionUpdateMessageAdapter())
        .registerTypeAdapter(SOLSocketMissionRewardMessage::class.java, SOLSocketMissionRewardMessageAdapter())
        .registerTypeAdapter(SocketMetricRequest::class.java, SOLSocketMetricRequestAdapter())
        .registerTypeAdapter(SocketResendRequest::class.java, SOLSocketResendRequestAdapter())
        .create()

    @Test
    fun missionUpdateAndRewardCounterMessagesRoundTrip() {
        // Fields of the nested payload are lifted into the flat message. The integers 3 and 5
        // arrive as 3.0 and 5.0, and the two fields the payload omits are null.
        val update = gson.fromJson(
            """{"id":"m1","scope":"MISSION","missionAction":"PROGRESS","engagementStatus":"ACTIVE",
               "payload":{"uniqueMessageId":"u1","operator":"GTE","currentValue":3,"targetValue":5}}""",
            SOLSocketMissionUpdateMessage::class.java,
        )
        assertEquals(SOLSocketMissionUpdateMessage("m1", "PROGRESS", "ACTIVE", "u1", null, null, "GTE", 3.0, 5.0), update)
        assertEquals(update, gson.fromJson(gson.toJson(update), SOLSocketMissionUpdateMessage::class.java))

        // missionLimit and currentFinishedMissions are taken from the nested data object into the
        // message's own fields.
        val reward = gson.fromJson(
            """{"missionId":"m1","eventType":"REWARD_COUNTER_CHANGED","data":{"missionLimit":4,"currentFinishedMissions":2}}""",
            SOLSocketMissionRewardMessage::class.java,
        )
        assertEquals(SOLSocketMissionRewardMessage("m1", 4, 2), reward)
        assertEquals(reward, gson.fromJson(gson.toJson(reward), SOLSocketMissionRewardMessage::class.java))
    }

    @Test
    fun incompleteSocketMessagesReadAsNull() {
        // With most fields absent, the update reads as null.
        assertNull(gson.fromJson("""{"id":"m1","missionAction":"PROGRESS","payload":{"currentValue":3}}""", SOLSocketMissionUpdateMessage::class.java))
        // A missionLimit given as the string "4" is not accepted as a number, so the reward
        // message reads as null even though the text is numeric.
        assertNull(gson.fromJson("""{"missionId":"m1","data":{"missionLimit":"4","currentFinishedMissions":2}}""", SOLSocketMissionRewardMessage::class.java))
        // An empty uniqueMessageId counts as missing, so no resend request is built.
        assertNull(SocketResendRequestParser.parseResendRequest(JSONObject("""{"entityId":"m1","uniqueMessageId":""}""")))
    }

    @Test
    fun outgoingSocketRequestBodies() {
        // The written resend body adds requestType resend and entityType MISSION to the two parsed
        // fields.
        val resend = SocketResendRequestParser.parseResendRequest(JSONObject("""{"entityId":"m1","uniqueMessageId":"u1"}"""))!!
        assertEquals(
            JsonParser.parseString("""{"requestType":"resend","entityType":"MISSION","entityId":"m1","uniqueMessageId":"u1"}"""),
            JsonParser.parseString(gson.toJson(resend)),
        )
        // The constructor takes the metric first and the message id second, while the body names
        // them metric and messageId.
        val metric = SocketMetricRequest("displayed", "p1")
        assertEquals(
            JsonParser.parseString("""{"requestType":"metric","messageId":"p1","metric":"displayed"}"""),
            JsonParser.parseString(gson.toJson(metric)),
        )
        assertEquals(metric, gson.fromJson(gson.toJson(metric), SocketMetricRequest::class.java))
    }
}
