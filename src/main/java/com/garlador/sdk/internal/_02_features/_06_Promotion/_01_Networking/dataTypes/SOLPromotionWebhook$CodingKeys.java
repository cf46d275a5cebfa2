package com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes;

/**
 * Holder for the JSON keys of the webhook parameters of a promotion. The readers touch {@code marker} before reading those keys.
 */
final class SOLPromotionWebhook$CodingKeys {
    static final int marker = 0;

    private SOLPromotionWebhook$CodingKeys() {
    }
}
