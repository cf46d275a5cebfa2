/*
 * Turns a decoded map into a PromotionMessage. Each key is type-checked with instanceof, so a
 * missing or wrongly typed value becomes null instead of throwing. The position is matched against
 * the SOLWebContentPosition entries, the theme and animation sub-maps go to ThemeParser and
 * TransitionParser, and the webhook map is read both as typed ids and as a raw map. Position and
 * animation get defaults, so PromotionMessage.toJson can use them without null checks.
 */
package com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes;

import app.quatenex.PromotionTheme;
import app.quatenex.PromotionWebhook;

import com.garlador.sdk.internal._02_features._01_General._01_Presentation.SOLWebContentPosition;
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.theme.SOLDeviceToTheme;
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.theme.ThemeParser;
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.transition.SOLTransitionEffect;
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.transition.TransitionParser;

import java.util.Iterator;
import java.util.Map;

public abstract class PromotionMessageParser {
    public static PromotionMessage parse(Map map) {
        int messageKeys = SOLPromotionMessage$CodingKeys.marker;
        Object idValue = map.get("id");
        // A non-string id, such as the number 42, becomes null here, and hasRenderableContent then
        // rejects the message.
        String identifier = idValue instanceof String ? (String) idValue : null;
        Object htmlValue = map.get("html");
        String htmlContent = htmlValue instanceof String ? (String) htmlValue : null;
        Object positionValue = map.get("position");
        String positionName = positionValue instanceof String ? (String) positionValue : null;
        if (positionName == null) {
            positionName = "";
        }
        // Looks up the position whose raw value matches the given name
        Iterator iterator = SOLWebContentPosition.getEntries().iterator();
        Object candidate;
        // If no entry matches, candidate is set to null before the loop breaks, which leads to the
        // fallback below.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((SOLWebContentPosition) candidate).value.equals(positionName));
        SOLWebContentPosition position = (SOLWebContentPosition) candidate;
        if (position == null) {
            // An unknown or missing position, such as "top-left" when no entry has that value,
            // defaults to MIDDLE_CENTER.
            position = SOLWebContentPosition.MIDDLE_CENTER;
        }
        int themeMessageKeys = SOLPromotionMessage$CodingKeys.marker;
        Object themeValue = map.get("theme");
        Map themeMap = themeValue instanceof Map ? (Map) themeValue : null;
        PromotionTheme theme;
        if (themeMap != null) {
            int themeKeys = SOLPromotionTheme$CodingKeys.marker;
            Object deviceThemeValue = themeMap.get("deviceToPopupTheme");
            Map deviceThemeMap = deviceThemeValue instanceof Map ? (Map) deviceThemeValue : null;
            // If a theme map exists but has no usable fields, a PromotionTheme is still built with
            // null members; PromotionMessage later drops it when the mobile size is missing or
            // invalid.
            SOLDeviceToTheme deviceToPopupTheme = deviceThemeMap != null ? ThemeParser.parseTheme(deviceThemeMap) : null;
            Object closeValue = themeMap.get("closeOnBackgroundClick");
            // closeOnBackgroundClick is kept only when it is a Boolean, so the string "true"
            // becomes null.
            theme = new PromotionTheme(deviceToPopupTheme, closeValue instanceof Boolean ? (Boolean) closeValue : null);
        } else {
            theme = null;
        }
        Object webhookValue = map.get("webhookParams");
        Map webhookMap = webhookValue instanceof Map ? (Map) webhookValue : null;
        PromotionWebhook webhook;
        if (webhookMap != null) {
            int webhookKeys = SOLPromotionWebhook$CodingKeys.marker;
            Object contentIdValue = webhookMap.get("content_id");
            String contentId = contentIdValue instanceof String ? (String) contentIdValue : null;
            Object subscriberIdValue = webhookMap.get("subscriberId");
            String subscriberId = subscriberIdValue instanceof String ? (String) subscriberIdValue : null;
            Object promotionIdValue = webhookMap.get("promotion_id");
            webhook = new PromotionWebhook(contentId, subscriberId, promotionIdValue instanceof String ? (String) promotionIdValue : null);
        } else {
            webhook = null;
        }
        // The same "webhookParams" map is also kept whole, so extra keys survive into
        // getRawWebhookPayload and toJson, which prefers it over the typed webhook.
        Object rawWebhookValue = map.get("webhookParams");
        Map rawWebhookParams = rawWebhookValue instanceof Map ? (Map) rawWebhookValue : null;
        Object animationValue = map.get("animation");
        Map animationMap = animationValue instanceof Map ? (Map) animationValue : null;
        // A missing or non-map animation gets a default SOLTransitionEffect, so animation is never
        // null.
        SOLTransitionEffect animation = animationMap != null
                ? TransitionParser.parseTransition(animationMap)
                : new SOLTransitionEffect();
        return new PromotionMessage(identifier, htmlContent, position, theme, webhook, rawWebhookParams, animation);
    }
}
