/*
 * Extracts a QuateNex identity from a fetch response map by reading the "quateNex" sub-map and
 * wrapping its "id" and "name" in a ConfigHolder. If the sub-map or either field is missing or not
 * the expected type, it returns null.
 */
package com.garlador.sdk.internal._02_features._07_QuateNex._04_Fetch.networking.data;

import app.quatenex.ConfigHolder;
import app.quatenex.QuateNexIdentity;

import java.util.Map;

public abstract class QuateNexFetchParser {
    public static ConfigHolder parseQuateNex(Map map) {
        String name;
        int responseKeys = SOLRestResponseQuateNex$CodingKeys.marker;
        Object boardValue = map.get("quateNex");
        Map boardMap = boardValue instanceof Map ? (Map) boardValue : null;
        QuateNexIdentity quateNexIdentity = null;
        if (boardMap != null) {
            int boardKeys = SOLRestResponseQuateNex$QuateNex$CodingKeys.marker;
            Object idValue = boardMap.get("id");
            String id = idValue instanceof String ? (String) idValue : null;
            if (id != null) {
                Object nameValue = boardMap.get("name");
                if (nameValue instanceof String) {
                    name = (String) nameValue;
                } else {
                    name = null;
                }
                // Both fields are required, so {"id":"b1"} with no name yields no identity.
                if (name != null) {
                    quateNexIdentity = new QuateNexIdentity(id, name);
                }
            }
        }
        // quateNexIdentity stays null on every failure path, so this single check covers a missing
        // sub-map, a missing id and a missing name.
        if (quateNexIdentity != null) {
            return new ConfigHolder(quateNexIdentity);
        }
        return null;
    }
}
