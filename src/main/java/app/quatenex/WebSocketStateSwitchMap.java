/*
 * Builds an int table once when the class loads, indexed by WebSocketState ordinal. Ordinals 0 to
 * 4 hold 1 to 5, and any later ordinal keeps the default 0, which matches none of those values.
 */
package app.quatenex;

import com.neovisionaries.ws.client.WebSocketState;

public abstract class WebSocketStateSwitchMap {
    public static final int[] $SwitchMap$com$neovisionaries$ws$client$WebSocketState;

    // Maps WebSocketState ordinals to switch case labels.
    static {
        // The table is sized from the enum at run time, so its length follows the enum's constant
        // count.
        int[] ordinals = new int[WebSocketState.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$neovisionaries$ws$client$WebSocketState = ordinals;
    }
}
