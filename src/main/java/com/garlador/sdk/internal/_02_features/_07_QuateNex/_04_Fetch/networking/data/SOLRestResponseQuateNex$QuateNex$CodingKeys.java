package com.garlador.sdk.internal._02_features._07_QuateNex._04_Fetch.networking.data;

/**
 * Holder for the JSON keys of the mission board inside a mission board response. The readers touch {@code marker} before reading those keys.
 */
final class SOLRestResponseQuateNex$QuateNex$CodingKeys {
    static final int marker = 0;

    private SOLRestResponseQuateNex$QuateNex$CodingKeys() {
    }
}
