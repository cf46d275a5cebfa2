/*
 * Turns a map into a transition effect, filling defaults for anything missing or unusable. Unlike
 * the effect parsers, duration accepts any Number subtype and keeps its fraction as a double.
 */
package com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.transition;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TransitionParser {

    public static @NotNull SOLTransitionEffect parseTransition(@NotNull Map<?, ?> json) {
        Object durationValue = json.get("duration");
        Double duration = durationValue instanceof Number ? Double.valueOf(((Number) durationValue).doubleValue()) : null;

        Object effectValue = json.get("effect");
        String rawEffect = effectValue instanceof String ? (String) effectValue : null;
        SOLTransitionTypes effect = null;
        // Matching is exact and case-sensitive against each type's raw value, and an unknown name
        // leaves effect null, which falls back to FADE below.
        if (rawEffect != null) {
            // First type whose raw value matches the given name
            for (SOLTransitionTypes type : SOLTransitionTypes.values()) {
                if (type.rawValue.equals(rawEffect)) {
                    effect = type;
                    break;
                }
            }
        }

        Object valuesValue = json.get("values");
        List<Double> values = null;
        // Any list produces a non-null result, so a list holding only non-numbers yields an empty
        // list instead of the default pair.
        if (valuesValue instanceof List) {
            values = new ArrayList<>();
            // Non-numeric entries are skipped
            for (Object item : (List<?>) valuesValue) {
                if (item instanceof Number) {
                    values.add(((Number) item).doubleValue());
                }
            }
        }

        // The one duration fills both of the first two arguments, and a missing duration gives 3.0
        // for each. A missing or non-list values entry gives [0.0, 1.0].
        return new SOLTransitionEffect(
                duration != null ? duration : 3.0,
                duration != null ? duration : 3.0,
                values != null ? values : Arrays.asList(0.0, 1.0),
                effect != null ? effect : SOLTransitionTypes.FADE
        );
    }

}
