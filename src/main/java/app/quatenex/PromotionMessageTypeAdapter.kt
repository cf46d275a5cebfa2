/*
 * Lets Gson read and write PromotionMessage. Reading parses the next JSON value as an object,
 * converts it to a map and passes that to PromotionMessageParser. Writing serializes the message's
 * toJson() result with a plain Gson.
 */
package app.quatenex

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessageParser

internal class PromotionMessageTypeAdapter : TypeAdapter<PromotionMessage>() {

    override fun read(input: JsonReader): PromotionMessage {

        // asJsonObject throws IllegalStateException when the next value is not a JSON object, such
        // as an array or null.
        val json = JsonParser.parseReader(input).asJsonObject
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        val map: Map<String, Any?> = gson.fromJson(json, type)

        return PromotionMessageParser.parse(map)
    }

    override fun write(out: JsonWriter, value: PromotionMessage) {
        gson.toJson(value.toJson(), out)
    }

    companion object {
        /**
         * A plain Gson with no adapters registered, so the tree from toJson is written exactly
         * as built.
         */
        @JvmField
        val gson: Gson = GsonBuilder().create()
    }
}
