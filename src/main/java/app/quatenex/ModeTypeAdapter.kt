package app.quatenex

import com.garlador.sdk.internal._02_features._07_QuateNex._04_Fetch.networking.data.SOLRestRequestMissionBoards
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The REST client's adapter for three bodies, chosen by [mode]: 0 the transaction response, 1 the
 * analytics event request, 2 the mission-board request.
 */
internal class ModeTypeAdapter(private val mode: Int) : TypeAdapter<Any>() {
    companion object {
        private val gson = Gson()
    }

    override fun write(out: JsonWriter, value: Any?) {
        val json = when (mode) {
            0 -> JsonObject().apply {
                addProperty("hashedSubscriberId", (value as RestResponseTransaction).hashedSubscriberId)
            }
            // The event goes out with its own field names; the enums as their names.
            1 -> gson.toJsonTree(value as AnalyticsEventRequest)
            else -> gson.toJsonTree((value as SOLRestRequestMissionBoards).toMap())
        }
        gson.toJson(json, out)
    }

    override fun read(reader: JsonReader): Any = when (mode) {
        0 -> RestResponseTransaction(JsonParser.parseReader(reader).asJsonObject.get("hashedSubscriberId").asLong)
        // The two requests are only sent.
        else -> throw UnsupportedOperationException("mode $mode is written only")
    }
}
