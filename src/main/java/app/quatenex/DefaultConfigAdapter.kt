package app.quatenex

import com.garlador.sdk.internal._02_features._07_QuateNex._04_Fetch.networking.data.QuateNexFetchParser
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads one mission board of the board-settings response through [QuateNexFetchParser], and writes it
 * in the same shape.
 */
class DefaultConfigAdapter : TypeAdapter<ConfigHolder>() {

    override fun write(out: JsonWriter, value: ConfigHolder?) {
        // The shape read takes back: {"quateNex":{"id":…,"name":…}}.
        gson.toJson(gson.toJsonTree(value?.let { mapOf("quateNex" to mapOf("id" to it.config.identifier, "name" to it.config.boardName)) }), out)
    }

    override fun read(reader: JsonReader): ConfigHolder =
        QuateNexFetchParser.parseQuateNex(gson.fromJson(reader, Map::class.java))

    private companion object {
        val gson = Gson()
    }
}
