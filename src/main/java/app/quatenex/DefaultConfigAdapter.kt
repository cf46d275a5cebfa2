package app.quatenex

import com.garlador.sdk.internal._02_features._07_QuateNex._04_Fetch.networking.data.QuateNexFetchParser
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads one entry of the mission-board settings response, {"quateNex": {"id", "name"}}, through
 * QuateNexFetchParser; an entry without both strings reads as null.
 */
internal class DefaultConfigAdapter : TypeAdapter<ConfigHolder>() {
    companion object {
        private val gson = Gson()
    }

    override fun read(reader: JsonReader): ConfigHolder? =
        QuateNexFetchParser.parseQuateNex(gson.fromJson(reader, Map::class.java))

    override fun write(out: JsonWriter, value: ConfigHolder?) {
        val board = JsonObject()
        board.addProperty("id", value?.config?.identifier)
        board.addProperty("name", value?.config?.boardName)
        val json = JsonObject()
        json.add("quateNex", board)
        gson.toJson(json, out)
    }
}
