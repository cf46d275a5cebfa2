/*
 * Gson type adapter for LoginRequest. Writing builds a JsonObject by hand, so it chooses the key
 * names and leaves out null fields. Reading hands the stream straight to a plain Gson instance.
 */
package app.quatenex

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class LoginRequestAdapter : TypeAdapter<LoginRequest>() {
    companion object {
        /**
         * One Gson is shared by read and write. It has no adapter registered on it.
         */
        private val gson = Gson()
    }

    override fun read(reader: JsonReader): LoginRequest {
        return gson.fromJson(reader, LoginRequest::class.java)
    }

    override fun write(outWriter: JsonWriter, value: LoginRequest) {
        val jsonObject = JsonObject()
        // A null property is skipped entirely rather than written as a JSON null.
        value.brand?.let { jsonObject.addProperty("brand", it) }
        value.branch?.let { jsonObject.addProperty("branch", it) }
        value.email?.let { jsonObject.addProperty("email", it) }
        // customFields already holds a JSON text, so it goes out as a string value, not as a
        // nested object.
        value.customFields?.let {jsonObject.addProperty("customFields", it)}
        value.keyType?.let {jsonObject.addProperty("keyType", it)}
        value.keyValue?.let{jsonObject.addProperty("keyValue", it)}
        value.transactionId?.let{jsonObject.addProperty("transactionId", it)}
        value.transactionType?.let{jsonObject.addProperty("transactionType", it)}
        value.transactionAmount?.let{jsonObject.addProperty("transactionAmount", it)}
        value.memberId?.let{jsonObject.addProperty("memberId", it)}
        // token is written under the popupToken key, not under its property name.
        value.token?.let{jsonObject.addProperty("popupToken", it)}
        
        // Add anonymousUserIds if present
        value.anonymousUserIds?.let { anonymousUserIds ->
            val anonymousUserIdsJson = JsonObject()
            // Inside this lambda, value is the map entry's value and no longer the LoginRequest.
            anonymousUserIds.forEach { (key, value) ->
                anonymousUserIdsJson.addProperty(key as String, value as String)
            }
            jsonObject.add("anonymousUserIds", anonymousUserIdsJson)
        }

        // The finished object goes to the caller's writer in a single call.
        gson.toJson(jsonObject, outWriter)
    }
}
