/*
 * Holds one promotion built by PromotionMessageParser: its identifier, HTML body, screen position,
 * optional theme, typed and raw webhook parameters, and a transition effect. Equality and hashing
 * use only the identifier, and null is treated as "". The IPromotionContent getters replace null
 * fields with "" or an empty map, so their results are never null. toJson writes the fields back
 * under the keys the parser reads ("id", "html", "position", "theme", "webhookParams",
 * "animation"). hasRenderableContent decides whether the message has enough to be displayed.
 */
package com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes;

import app.quatenex.PromotionTheme;
import app.quatenex.PromotionWebhook;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.garlador.sdk._public.events.metadata.IPromotionContent;
import com.garlador.sdk.internal._02_features._01_General._01_Presentation.SOLWebContentPosition;
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.theme.SOLDeviceToTheme;
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.theme.SOLPlatformSize;
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.transition.SOLTransitionEffect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class PromotionMessage implements IPromotionContent {
    /**
     * toJson calls animation.toJson() without a null check, so this must be set; the parser
     * substitutes a default SOLTransitionEffect when none is given.
     */
    public final SOLTransitionEffect animation;
    public final String htmlContent;
    public final String identifier;
    /**
     * toJson reads position.value without a null check; the parser falls back to MIDDLE_CENTER so
     * this is set.
     */
    public final SOLWebContentPosition position;
    /**
     * The whole "webhookParams" map as received, kept next to the typed webhookParam so that keys
     * beyond the three known ids are not lost; toJson prefers it.
     */
    public final Map rawWebhookParams;
    public final PromotionTheme theme;
    public final PromotionWebhook webhookParam;

    public PromotionMessage(String identifier, String htmlContent, SOLWebContentPosition position, PromotionTheme theme, PromotionWebhook webhookParam, Map rawWebhookParams, SOLTransitionEffect animation) {
        this.identifier = identifier;
        this.htmlContent = htmlContent;
        this.position = position;
        this.theme = theme;
        this.webhookParam = webhookParam;
        this.rawWebhookParams = rawWebhookParams;
        this.animation = animation;
    }

    /**
     * Only identifiers are compared, so two messages with id "p1" but different HTML or themes are
     * equal, and null equals "".
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionMessage)) {
            return false;
        }
        String identifier = this.identifier;
        if (identifier == null) {
            identifier = "";
        }
        String otherIdentifier = ((PromotionMessage) obj).identifier;
        if (otherIdentifier == null) {
            otherIdentifier = "";
        }
        return identifier.equals(otherIdentifier);
    }

    @Override
    public final String getMessageHTML() {
        String htmlContent = this.htmlContent;
        return htmlContent == null ? "" : htmlContent;
    }

    @Override
    public final String getMessageId() {
        String identifier = this.identifier;
        return identifier == null ? "" : identifier;
    }

    @Override
    public final Map getRawWebhookPayload() {
        Map rawWebhookParams = this.rawWebhookParams;
        return rawWebhookParams == null ? MapsKt.emptyMap() : rawWebhookParams;
    }

    /**
     * Built from the typed webhook only, not from rawWebhookParams. Each id is added only when it
     * is non-null, so a webhook whose only id is promotion id "7" gives {promotion_id=7}.
     */
    @Override
    public final Map getWebhookParams() {
        PromotionWebhook promotionWebhook = this.webhookParam;
        Map map = null;
        if (promotionWebhook != null) {
            JsonObject webhookJson = new JsonObject();
            String contentId = promotionWebhook.getContentId();
            if (contentId != null) {
                int contentIdKeys = SOLPromotionWebhook$CodingKeys.marker;
                webhookJson.addProperty("content_id", contentId);
            }
            String subscriberId = promotionWebhook.getSubscriberId();
            if (subscriberId != null) {
                int subscriberIdKeys = SOLPromotionWebhook$CodingKeys.marker;
                webhookJson.addProperty("subscriberId", subscriberId);
            }
            String promotionId = promotionWebhook.getPromotionId();
            if (promotionId != null) {
                int promotionIdKeys = SOLPromotionWebhook$CodingKeys.marker;
                webhookJson.addProperty("promotion_id", promotionId);
            }
            Set entries = webhookJson.entrySet();
            // Kotlin's mapCapacity sizes the map for the entry count, and the result is then
            // raised to at least 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (Map.Entry entry : (Set<Map.Entry>) entries) {
                // Every value was added with addProperty as a string, so getAsString returns it
                // unchanged.
                linkedHashMap.put(entry.getKey(), ((JsonElement) entry.getValue()).getAsString());
            }
            map = linkedHashMap;
        }
        return map == null ? MapsKt.emptyMap() : map;
    }

    /**
     * Hashes the same identifier that equals compares, with null as "", which keeps hashCode
     * consistent with equals.
     */
    @Override
    public final int hashCode() {
        String identifier = this.identifier;
        if (identifier == null) {
            identifier = "";
        }
        return identifier.hashCode();
    }

    @Override
    public final String toString() {
        return "SOLPromotionMessage(identifier=" + this.identifier + ", htmlContent=" + this.htmlContent + ", position=" + this.position + ", theme=" + this.theme + ", webhookParam=" + this.webhookParam + ", rawWebhookParams=" + this.rawWebhookParams + ", animation=" + this.animation + ')';
    }

    /**
     * "id" and "html" are left out when they are null, while "position" and "animation" are always
     * written.
     */
    public final JsonObject toJson() {
        JsonObject json = new JsonObject();
        String identifier = this.identifier;
        if (identifier != null) {
            int idKeys = SOLPromotionMessage$CodingKeys.marker;
            json.addProperty("id", identifier);
        }
        String htmlContent = this.htmlContent;
        if (htmlContent != null) {
            int htmlKeys = SOLPromotionMessage$CodingKeys.marker;
            json.addProperty("html", htmlContent);
        }
        int positionKeys = SOLPromotionMessage$CodingKeys.marker;
        json.addProperty("position", this.position.value);
        // Gson's asMap returns a view backed by json, so each put into members lands in the
        // returned object.
        Map<String, JsonElement> members = json.asMap();
        PromotionTheme promotionTheme = this.theme;
        if (promotionTheme != null) {
            SOLDeviceToTheme deviceToPopupTheme = promotionTheme.getDeviceToPopupTheme();
            SOLDeviceToTheme validTheme = null;
            SOLPlatformSize mobile;
            // The theme is dropped completely unless its deviceToPopupTheme has a mobile size that
            // passes isValid. For example, a theme with closeOnBackgroundClick true but no mobile
            // size writes no "theme" key.
            if (deviceToPopupTheme == null || (mobile = deviceToPopupTheme.getMobile()) == null || !mobile.isValid()) {
                promotionTheme = null;
            }
            if (promotionTheme != null) {
                JsonObject themeJson = new JsonObject();
                SOLDeviceToTheme themeToWrite = promotionTheme.getDeviceToPopupTheme();
                if (themeToWrite != null) {
                    SOLPlatformSize themeMobile = themeToWrite.getMobile();
                    if (themeMobile != null && themeMobile.isValid()) {
                        // Checks the mobile size again, so only a valid deviceToPopupTheme is
                        // nested under the theme.
                        validTheme = themeToWrite;
                    }
                    if (validTheme != null) {
                        int themeKeys = SOLPromotionTheme$CodingKeys.marker;
                        JsonObject deviceThemeJson = validTheme.toJson();
                        themeJson.add("deviceToPopupTheme", deviceThemeJson);
                    }
                }
                Boolean closeOnBackgroundClick = promotionTheme.getCloseOnBackgroundClick();
                if (closeOnBackgroundClick != null) {
                    int closeKeys = SOLPromotionTheme$CodingKeys.marker;
                    themeJson.addProperty("closeOnBackgroundClick", closeOnBackgroundClick);
                }
                members.put("theme", themeJson);
            }
        }
        // The typed webhook is written under "webhookParams" with only its non-null ids. The raw
        // block below replaces it when rawWebhookParams is set.
        PromotionWebhook promotionWebhook = this.webhookParam;
        if (promotionWebhook != null) {
            JsonObject webhookJson = new JsonObject();
            String contentId = promotionWebhook.getContentId();
            if (contentId != null) {
                int contentIdKeys = SOLPromotionWebhook$CodingKeys.marker;
                webhookJson.addProperty("content_id", contentId);
            }
            String subscriberId = promotionWebhook.getSubscriberId();
            if (subscriberId != null) {
                int subscriberIdKeys = SOLPromotionWebhook$CodingKeys.marker;
                webhookJson.addProperty("subscriberId", subscriberId);
            }
            String promotionId = promotionWebhook.getPromotionId();
            if (promotionId != null) {
                int promotionIdKeys = SOLPromotionWebhook$CodingKeys.marker;
                webhookJson.addProperty("promotion_id", promotionId);
            }
            members.put("webhookParams", webhookJson);
        }
        members.put("animation", this.animation.toJson());
        Map rawWebhookParams = this.rawWebhookParams;
        // Raw params win over the typed webhook under "webhookParams". Every key must be a String,
        // or the cast below throws.
        if (rawWebhookParams != null) {
            JsonObject rawJson = new JsonObject();
            Gson gson = new Gson();
            for (Map.Entry entry : (Set<Map.Entry>) rawWebhookParams.entrySet()) {
                // Gson's toJsonTree converts each raw value, so nested maps, lists and numbers
                // keep their JSON shape instead of being turned into strings.
                rawJson.add((String) entry.getKey(), gson.toJsonTree(entry.getValue()));
            }
            int rawKeys = SOLPromotionMessage$CodingKeys.marker;
            members.put("webhookParams", rawJson);
        }
        return json;
    }

    /**
     * Returns true only when the identifier is non-empty, the theme has a mobile size that passes
     * isValid, and the trimmed HTML starts with "<!DOCTYPE html>" in any case. For example, "
     * <!doctype HTML><html>" passes, but HTML that starts with "<html>" fails.
     */
    public final boolean hasRenderableContent() {
        String identifier = this.identifier;
        if (identifier == null) {
            identifier = "";
        }
        if (identifier.length() <= 0) {
            return false;
        }
        PromotionTheme promotionTheme = this.theme;
        SOLPlatformSize mobile;
        if (promotionTheme == null || promotionTheme.getDeviceToPopupTheme() == null || (mobile = promotionTheme.getDeviceToPopupTheme().getMobile()) == null) {
            return false;
        }
        if (mobile.isValid()) {
            String htmlContent = this.htmlContent;
            if (htmlContent != null) {
                String trimmed = StringsKt.trim((CharSequence) htmlContent).toString();
                if (trimmed != null && StringsKt.startsWith(trimmed, "<!DOCTYPE html>", true)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
