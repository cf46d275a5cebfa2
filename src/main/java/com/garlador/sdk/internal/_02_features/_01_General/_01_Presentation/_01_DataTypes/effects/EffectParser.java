/*
 * Turns loosely typed maps, as decoded from JSON, into backdrop, background, border and
 * exit-button effect objects. Each static method reads fixed keys, keeps a value only when its
 * runtime type matches, and passes null otherwise, so missing or mistyped keys never throw.
 * Numbers are accepted only as Double and truncated toward zero, so 12.9 becomes 12 and -1.5
 * becomes -1, while an Integer or Long yields null.
 */
package com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects;

import org.jetbrains.annotations.NotNull;

import app.quatenex.ShadowEffect;

import java.util.Map;

public abstract class EffectParser {

    @NotNull
    public static BackdropEffect parseBackdrop(@NotNull Map<?, ?> json) {
        Object enabled = json.get("enabled");
        Object value = json.get("value");
        return new BackdropEffect(
                enabled instanceof Boolean ? (Boolean) enabled : null,
                value instanceof Double ? Integer.valueOf((int) ((Double) value).doubleValue()) : null
        );
    }

    @NotNull
    public static BackgroundEffect parseBackground(@NotNull Map<?, ?> json) {
        Object shadowValue = json.get("shadow");
        // A shadow key that is absent or not a map leaves shadow null, but a shadow map without a
        // Boolean enabled still builds a ShadowEffect holding null.
        Map<?, ?> shadowJson = shadowValue instanceof Map ? (Map<?, ?>) shadowValue : null;
        ShadowEffect shadow = null;

        if (shadowJson != null) {
            Object shadowEnabled = shadowJson.get("enabled");
            shadow = new ShadowEffect(shadowEnabled instanceof Boolean ? (Boolean) shadowEnabled : null);
        }

        Object enabled = json.get("enabled");
        Object color = json.get("color");
        return new BackgroundEffect(
                enabled instanceof Boolean ? (Boolean) enabled : null,
                color instanceof String ? (String) color : null,
                shadow
        );
    }

    @NotNull
    public static BorderEffect parseBorder(@NotNull Map<?, ?> json) {
        Object color = json.get("color");
        Object radius = json.get("radius");
        Object width = json.get("width");
        // The three fields are independent, so a border map of only radius 4.0 gives null color,
        // radius 4 and null width.
        return new BorderEffect(
                color instanceof String ? (String) color : null,
                radius instanceof Double ? Integer.valueOf((int) ((Double) radius).doubleValue()) : null,
                width instanceof Double ? Integer.valueOf((int) ((Double) width).doubleValue()) : null
        );
    }

    @NotNull
    public static ExitButtonEffect parseExitButton(@NotNull Map<?, ?> json) {
        Object enabled = json.get("enabled");
        Object inside = json.get("inside");
        Object color = json.get("color");
        Object border = json.get("border");
        // size follows the same Double-only truncation, so 24.0 gives 24 and an integer-typed 24
        // gives null.
        Object size = json.get("size");
        return new ExitButtonEffect(
                enabled instanceof Boolean ? (Boolean) enabled : null,
                inside instanceof Boolean ? (Boolean) inside : null,
                color instanceof String ? (String) color : null,
                border instanceof Boolean ? (Boolean) border : null,
                size instanceof Double ? Integer.valueOf((int) ((Double) size).doubleValue()) : null
        );
    }

}
