/*
 * Writes a TransactionRequest as a flat JSON object containing only its non-null fields. It reads
 * one back through Gson's reflective mapping for the class, using a shared plain Gson.
 */
package com.garlador.sdk.internal._02_features._03_Transaction._03_Networking_Models_Rest

import app.quatenex.TransactionRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

// Handles the reading and writing of the transaction request JSON; absent values are left out.
internal class SOLRestRequestTransactionAdapter : TypeAdapter<TransactionRequest>() {
    override fun write(out: JsonWriter, value: TransactionRequest) {
        val json = JsonObject()
        value.brand?.let { json.addProperty("brand", it) }
        value.branch?.let { json.addProperty("branch", it) }
        value.email?.let { json.addProperty("email", it) }
        // Each field is added only when non-null, so a request with just email and memberId set
        // produces exactly those two keys and no null entries.
        value.customFields?.let { json.addProperty("customFields", it) }
        value.keyType?.let { json.addProperty("keyType", it) }
        value.keyValue?.let { json.addProperty("keyValue", it) }
        value.transactionId?.let { json.addProperty("transactionId", it) }
        value.transactionType?.let { json.addProperty("transactionType", it) }
        value.transactionAmount?.let { json.addProperty("transactionAmount", it) }
        value.memberId?.let { json.addProperty("memberId", it) }
        // The token field goes out under the key popupToken; the read path applies no such rename
        // of its own.
        value.token?.let { json.addProperty("popupToken", it) }
        gson.toJson(json, out)
    }

    override fun read(`in`: JsonReader): TransactionRequest {
        // Delegates to Gson's reflective deserialization.
        return gson.fromJson(`in`, TransactionRequest::class.java)
    }

    private companion object {
        val gson: Gson = Gson()
    }
}
