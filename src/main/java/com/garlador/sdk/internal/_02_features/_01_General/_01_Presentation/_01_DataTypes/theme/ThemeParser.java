/*
 * Builds theme objects from nested maps by passing sub-maps to EffectParser. parseTheme reads the
 * mobile, tablet and desktop entries and runs parsePlatformSize on each one that is a map.
 * parsePlatformSize sends the backdrop, border, exitButton and background sub-maps to the matching
 * EffectParser method and reads size and isFixedSize directly. Absent or wrongly typed entries
 * become null rather than errors, so an empty map gives an object whose fields are all null.
 */
package com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.theme;

import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.BackdropEffect;
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.BackgroundEffect;
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.BorderEffect;
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.EffectParser;
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.ExitButtonEffect;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public abstract class ThemeParser {

    public static @NotNull SOLDeviceToTheme parseTheme(@NotNull Map<?, ?> json) {
        SOLPlatformSize mobile = null;
        SOLPlatformSize tablet = null;
        SOLPlatformSize desktop = null;

        Object mobileValue = json.get("mobile");
        Map<?, ?> mobileMap = mobileValue instanceof Map ? (Map<?, ?>) mobileValue : null;
        // A non-map entry, such as a string, is treated the same as a missing key.
        if (mobileMap != null) mobile = parsePlatformSize(mobileMap);

        Object tabletValue = json.get("tablet");
        Map<?, ?> tabletMap = tabletValue instanceof Map ? (Map<?, ?>) tabletValue : null;
        if (tabletMap != null) tablet = parsePlatformSize(tabletMap);

        Object desktopValue = json.get("desktop");
        Map<?, ?> desktopMap = desktopValue instanceof Map ? (Map<?, ?>) desktopValue : null;
        if (desktopMap != null) desktop = parsePlatformSize(desktopMap);

        // Arguments go in the order mobile, tablet, desktop.
        return new SOLDeviceToTheme(mobile, tablet, desktop);
    }

    public static @NotNull SOLPlatformSize parsePlatformSize(@NotNull Map<?, ?> json) {
        BackdropEffect backdrop = null;
        BorderEffect border = null;
        ExitButtonEffect exitButton = null;
        BackgroundEffect background = null;

        Object backdropValue = json.get("backdrop");
        Map<?, ?> backdropMap = backdropValue instanceof Map ? (Map<?, ?>) backdropValue : null;
        if (backdropMap != null) backdrop = EffectParser.parseBackdrop(backdropMap);

        Object borderValue = json.get("border");
        Map<?, ?> borderMap = borderValue instanceof Map ? (Map<?, ?>) borderValue : null;
        if (borderMap != null) border = EffectParser.parseBorder(borderMap);

        Object exitButtonValue = json.get("exitButton");
        Map<?, ?> exitButtonMap = exitButtonValue instanceof Map ? (Map<?, ?>) exitButtonValue : null;
        if (exitButtonMap != null) exitButton = EffectParser.parseExitButton(exitButtonMap);

        Object backgroundValue = json.get("background");
        Map<?, ?> backgroundMap = backgroundValue instanceof Map ? (Map<?, ?>) backgroundValue : null;
        if (backgroundMap != null) background = EffectParser.parseBackground(backgroundMap);

        // size uses the same truncation as the effect parsers, so 320.7 becomes 320, and a
        // non-Double value gives null.
        Object size = json.get("size");
        Object isFixedSize = json.get("isFixedSize");

        // Argument positions here do not follow the order the keys were read: background comes
        // before exitButton and border, and isFixedSize comes before size.
        return new SOLPlatformSize(
                backdrop,
                background,
                exitButton,
                border,
                isFixedSize instanceof Boolean ? (Boolean) isFixedSize : null,
                size instanceof Double ? Integer.valueOf((int) ((Double) size).doubleValue()) : null
        );
    }

}
