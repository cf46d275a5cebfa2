/*
 * Builds a SocketResendRequest from the "entityId" and "uniqueMessageId" strings of a JSON object.
 * If either value is missing or empty, or if any exception is thrown, it returns null.
 */
package com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request;

import app.quatenex.SocketResendRequest;

import org.json.JSONObject;

public abstract class SocketResendRequestParser {
    public static SocketResendRequest parseResendRequest(JSONObject object) {
        try {
            int keys = SOLSocketResendRequest$CodingKeys.marker;
            String entityId = object.optString("entityId");
            if (entityId == null) {
                return null;
            }
            String uniqueMessageId = object.optString("uniqueMessageId");
            // Both ids must be non-empty, so entityId "a" with uniqueMessageId "" returns null
            // rather than a request.
            if (uniqueMessageId != null && entityId.length() > 0 && uniqueMessageId.length() > 0) {
                return new SocketResendRequest(entityId, uniqueMessageId);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
