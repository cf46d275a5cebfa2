/*
 * Checks the maps the bridge sends to JS: promotion content becomes messageId plus webhookParams
 * as one JSON text, and an AuthorizedLoginRequest goes out under the JS key names.
 */
package com.garlador.bridge.utility

import com.garlador.bridge.data.AuthorizedLoginRequest
import com.garlador.sdk._public.events.metadata.IPromotionContent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtentionsTest {
    @Test
    fun mapsSentToJsUseTheBridgeKeys() {
        val content = object : IPromotionContent {
            override val messageId = "m1"
            override val webhookParams = mapOf("promotion_id" to "7")
            override val rawWebhookPayload = mapOf<String, Any>()
            override val messageHTML = "<p/>"
        }
        val promotion = content.toWritableMap()
        assertEquals("m1", promotion.getString("messageId"))
        // webhookParams goes as one JSON text.
        assertEquals("7", JSONObject(promotion.getString("webhookParams")!!).getString("promotion_id"))

        val login = AuthorizedLoginRequest(brand = "b", transactionAmount = 2.5, token = "t").toWriteableMap()
        // The amount 2.5 is written as the text "2.5", not as a number; txAmount and popupToken
        // carry transactionAmount and token.
        assertEquals("2.5", login.getString("txAmount"))
        assertEquals("t", login.getString("popupToken"))
    }
}
