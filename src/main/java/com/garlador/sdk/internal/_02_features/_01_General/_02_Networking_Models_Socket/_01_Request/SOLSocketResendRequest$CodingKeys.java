package com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request;

/**
 * Holder for the JSON keys of a socket resend request. The readers touch {@code marker} before reading those keys.
 */
final class SOLSocketResendRequest$CodingKeys {
    static final int marker = 0;

    private SOLSocketResendRequest$CodingKeys() {
    }
}
