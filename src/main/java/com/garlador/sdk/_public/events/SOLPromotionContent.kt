/*
 * Adapts a PromotionMessage to IPromotionContent. A null identifier or HTML becomes an empty
 * string, and a null raw payload becomes an empty map.
 */
package com.garlador.sdk._public.events

import com.garlador.sdk._public.IUnobfuscatable
import com.garlador.sdk._public.events.metadata.IPromotionContent
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage

class SOLPromotionContent(
    message: PromotionMessage
): IPromotionContent, IUnobfuscatable {

    override val messageId: String = message.identifier ?: ""
    override val webhookParams: Map<String, String> = message.webhookParams
    override val rawWebhookPayload: Map<String, Any> = (message.rawWebhookParams as Map<String, Any>?) ?: mapOf()
    override val messageHTML: String = message.htmlContent ?: ""

    /**
     * The HTML is appended after trimIndent, so its own indentation and line breaks print
     * unchanged.
     */
    @Suppress("RedundantOverride")
    override fun toString(): String =
        """
            Message ID: ${this.messageId} 
            Webhook Params: ${this.webhookParams} 
            Raw webhook Params: ${this.rawWebhookPayload}
            messageHTML:
        """.trimIndent() + "\n" + this.messageHTML
}
