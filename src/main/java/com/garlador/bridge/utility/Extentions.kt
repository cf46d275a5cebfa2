/*
 * Converts SDK metadata and result objects into React Native WritableMap payloads and plain Kotlin
 * maps that use the same keys. Each WritableMap builder creates a fresh native map per call and
 * copies each field into it. Nested data becomes either a nested map or a JSON string. The asMap
 * variants keep values in their own types, while the writable maps store numbers as doubles and
 * some values as text.
 */
package com.garlador.bridge.utility

import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.garlador.sdk._public.events.metadata.IAnonymousSessionMetadata
import com.garlador.sdk._public.events.metadata.IEmitEventResult
import com.garlador.sdk._public.events.metadata.ILoginMetadata
import com.garlador.sdk._public.events.metadata.ILoginResult
import com.garlador.sdk._public.events.metadata.IQuateNexResult
import com.garlador.sdk._public.events.metadata.IPromotionContent
import org.json.JSONObject

internal fun IAnonymousSessionMetadata.asMap(): Map<String, Any?> = mapOf(
    "brand" to brand,
    "branch" to branch,
    "anonymousUserIds" to anonymousUserIds,
    "accountToken" to accountToken,
    "customFields" to customFields
)

/**
 * Builds a JSONObject from every entry, so an empty map yields "{}".
 */
internal fun Map<String, String>.toJSONString(): String {
    val jsonObject = JSONObject()
    for (key in keys) {
        jsonObject.put(key, get(key))
    }
    return jsonObject.toString()
}

internal fun ILoginResult.toWritableMap(): WritableMap {
    val params: WritableMap = WritableNativeMap()
    // WritableMap has no long setter, so the id is widened to a double, the form that JavaScript
    // numbers take.
    params.putDouble("hashedSubscriberId", this.hashedSubscriberId.toDouble())
    return params
}

internal fun IAnonymousSessionMetadata.toWriteableMap(): WritableMap {
    val params: WritableMap = WritableNativeMap()

    params.putString("brand", this.brand)
    params.putString("branch", this.branch)

    // The ids go into a nested map, so JavaScript receives an object rather than a string.
    val anonymousUserIds: WritableMap = WritableNativeMap()
    for ((key, value) in this.anonymousUserIds) {
        anonymousUserIds.putString(key, value)
    }

    params.putMap("anonymousUserIds", anonymousUserIds)

    params.putString("accountToken", this.accountToken)
    params.putString("customFields", this.customFields)
    return params
}

internal fun IPromotionContent.toWritableMap(): WritableMap {
    val params: WritableMap = WritableNativeMap()

    params.putString("messageId", this.messageId)
    params.putString("messageHTML", this.messageHTML)
    // Unlike anonymousUserIds, webhook params travel as one JSON string, which the JavaScript side
    // has to parse.
    params.putString("webhookParams", this.webhookParams.toJSONString())

    return params
}

internal fun ILoginMetadata.toWriteableMap(): WritableMap {
    val params: WritableMap = WritableNativeMap()

    params.putString("email", this.email)
    params.putString("customFields", this.customFields)
    params.putString("keyType", this.keyType)
    params.putString("keyValue", this.keyValue)
    params.putString("brand", this.brand)
    params.putString("branch", this.branch)
    // The amount is sent as its toString text, while asMap keeps the original value. The key is
    // txAmount, not the property name.
    params.putString("txAmount", this.transactionAmount.toString())
    // token is exposed under popupToken, the same key that asMap uses.
    params.putString("popupToken", this.token)
    params.putString("memberId", this.memberId)

    return params
}

internal fun ILoginMetadata.asMap(): Map<String, Any?> = mapOf(
    "brand" to this.brand,
    "branch" to this.branch,
    "email" to this.email,
    "customFields" to this.customFields,
    "keyType" to this.keyType,
    "keyValue" to this.keyValue,
    "txAmount" to this.transactionAmount,
    "memberId" to this.memberId,
    "popupToken" to this.token
)

internal fun IEmitEventResult.toWriteableMap(): WritableMap {
    val params: WritableMap = WritableNativeMap()
    // Same double conversion as ILoginResult, for the same reason.
    params.putDouble("hashedSubscriberId", this.hashedSubscriberId.toDouble())
    return params
}

internal fun IQuateNexResult.toWriteableMap(): WritableMap {
    val params: WritableMap = WritableNativeMap()
    params.putString("identifier", this.identifier)
    params.putString("name", this.name)
    return params
}

internal fun ILoginResult.asMap(): Map<String, Any?> = mapOf(
    "hashedSubscriberId" to this.hashedSubscriberId
)

internal fun IEmitEventResult.asMap(): Map<String, Any?> = mapOf(
    "hashedSubscriberId" to this.hashedSubscriberId
)

internal fun IQuateNexResult.asMap(): Map<String, String> = mapOf(
    "identifier" to this.identifier,
    "name" to this.name
)

/**
 * Wraps the converted entries under a single list key, so an empty list gives an empty list value.
 */
internal fun List<IQuateNexResult>.asMap(): Map<String, List<Map<String, String>>> = mapOf(
    "list" to map { it.asMap() }
)

/**
 * message may be null, which the Any? value type allows.
 */
internal fun Throwable.asMap(): Map<String, Any?> = mapOf(
    "message" to message
)
