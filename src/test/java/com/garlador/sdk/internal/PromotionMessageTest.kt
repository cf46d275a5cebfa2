/*
 * Checks PromotionMessageTypeAdapter, registered on Gson for PromotionMessage. It must read a
 * pushed promotion into position, theme, webhook params, raw payload and animation, and write it
 * back so that a second read gives equal values. The second test feeds fields of the wrong JSON
 * type and expects each to fall back to a default or to null without failing the parse.
 */
package com.garlador.sdk.internal

import app.quatenex.PromotionMessageTypeAdapter
import com.garlador.sdk.internal._02_features._01_General._01_Presentation.SOLWebContentPosition
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.transition.SOLTransitionTypes
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PromotionMessageTest {
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(PromotionMessage::class.java, PromotionMessageTypeAdapter())
        .create()

    /**
     * The html has spaces before its doctype, and webhookParams carries an extra key besides the
     * three known ones.
     */
    private val pushed = """
        {"id":"p1","html":"  <!DOCTYPE html><p>hi</p>","position":"bottomLeft",
         "theme":{"closeOnBackgroundClick":true,"deviceToPopupTheme":{"mobile":{
            "backdrop":{"enabled":true,"value":60},
            "background":{"enabled":true,"color":"#ffffff","shadow":{"enabled":false}},
            "exitButton":{"enabled":true,"inside":true,"color":"#000000","border":false,"size":24},
            "border":{"color":"#cccccc","radius":8,"width":1},
            "isFixedSize":false,"size":90}}},
         "webhookParams":{"content_id":"c1","subscriberId":"s1","promotion_id":"pr1","extra":"x"},
         "animation":{"duration":2,"effect":"verticalSlide","values":[0,0.5,1]}}
    """.trimIndent()

    @Test
    fun promotionWithThemeAnimationAndWebhookSurvivesTheAdapter() {
        val message = gson.fromJson(pushed, PromotionMessage::class.java)
        assertEquals("p1", message.messageId)
        // The JSON name bottomLeft reads as BOTTOM_LEFT.
        assertEquals(SOLWebContentPosition.BOTTOM_LEFT, message.position)
        // Spaces before the doctype still leave the content renderable; the second test shows html
        // without a doctype is not.
        assertTrue(message.hasRenderableContent())
        assertEquals(90, message.theme!!.deviceToPopupTheme!!.mobile!!.size)
        // Only content_id, subscriberId and promotion_id are kept in webhookParams; extra is left
        // out there but stays in rawWebhookPayload.
        assertEquals(mapOf("content_id" to "c1", "subscriberId" to "s1", "promotion_id" to "pr1"), message.webhookParams)
        assertEquals("x", message.rawWebhookPayload["extra"])
        assertEquals(SOLTransitionTypes.VERTICAL_SLIDE, message.animation.effect)
        // The JSON duration 2 is read as presentDuration 2.0.
        assertEquals(2.0, message.animation.presentDuration, 0.0)
        assertEquals(listOf(0.0, 0.5, 1.0), message.animation.values)

        // Written through the adapter and read back, each compared field must match the first
        // read.
        val again = gson.fromJson(gson.toJson(message, PromotionMessage::class.java), PromotionMessage::class.java)
        assertEquals(message.position, again.position)
        assertEquals(message.theme, again.theme)
        assertEquals(message.rawWebhookPayload, again.rawWebhookPayload)
        assertEquals(message.animation, again.animation)

        // The raw payload is retyped with a number and a boolean to check that their types survive
        // a write and a read.
        val typed = gson.fromJson(pushed.replace("\"extra\":\"x\"", "\"extra\":3,\"flag\":true"), PromotionMessage::class.java)
        val typedAgain = gson.fromJson(gson.toJson(typed, PromotionMessage::class.java), PromotionMessage::class.java)
        // The number 3 comes back as the Double 3.0, and true stays a Boolean.
        assertEquals(3.0, typedAgain.rawWebhookPayload["extra"])
        assertEquals(true, typedAgain.rawWebhookPayload["flag"])
    }

    @Test
    fun wrongTypedFieldsFallBackToDefaults() {
        val message = gson.fromJson(
            """{"id":"p2","html":"<p>no doctype</p>","position":5,"webhookParams":[1],
               "theme":{"closeOnBackgroundClick":"yes","deviceToPopupTheme":{"mobile":{"size":"big","backdrop":[],"border":{"radius":"8","width":1}}}},"animation":{"effect":"spin","values":"x"}}""",
            PromotionMessage::class.java,
        )
        // The position 5 is a number, not a name, so it falls back to MIDDLE_CENTER.
        assertEquals(SOLWebContentPosition.MIDDLE_CENTER, message.position)
        val mobile = message.theme!!.deviceToPopupTheme!!.mobile!!
        assertNull(message.theme!!.closeOnBackgroundClick)
        assertNull(mobile.size)
        assertNull(mobile.backdrop)
        // The string radius becomes null while the numeric width beside it is kept, so a bad field
        // affects only itself.
        assertNull(mobile.border!!.radius)
        assertEquals(1, mobile.border.width)
        // The mobile theme is still read, but it reports itself not valid.
        assertFalse(mobile.isValid())
        assertTrue(message.webhookParams.isEmpty())
        // The unknown effect spin falls back to FADE, and the string values fall back to 0.0 and
        // 1.0.
        assertEquals(SOLTransitionTypes.FADE, message.animation.effect)
        assertEquals(listOf(0.0, 1.0), message.animation.values)
        // The html has no doctype, so there is no renderable content.
        assertFalse(message.hasRenderableContent())
    }
}
