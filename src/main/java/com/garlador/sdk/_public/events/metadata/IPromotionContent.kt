package com.garlador.sdk._public.events.metadata

import com.garlador.sdk._public.IUnobfuscatable

/**
 * Every member is non-null. SOLPromotionContent fills in empty values when the message lacks them.
 */
interface IPromotionContent : IUnobfuscatable {
    /**
     * Identifier of the promotion message
     */
    val messageId: String

    /**
     * Webhook parameters of the promotion
     */
    val webhookParams: Map<String, String>

    /**
     * Raw webhook payload of the promotion
     */
    val rawWebhookPayload: Map<String, Any>

    /**
     * The HTML used to render the message
     */
    val messageHTML: String


}
