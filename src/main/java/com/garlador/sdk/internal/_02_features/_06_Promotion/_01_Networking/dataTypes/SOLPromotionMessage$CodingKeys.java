package com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes;

/**
 * Holder for the JSON keys of a promotion message. The readers touch {@code marker} before reading those keys.
 */
final class SOLPromotionMessage$CodingKeys {
    static final int marker = 0;

    private SOLPromotionMessage$CodingKeys() {
    }
}
