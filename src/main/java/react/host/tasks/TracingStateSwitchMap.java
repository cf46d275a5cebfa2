/*
 * Maps each TracingState constant's ordinal to a small fixed code (1, 2 or 3) for switch lookups.
 * A constant missing from the runtime enum raises NoSuchFieldError, which is swallowed, so its
 * slot stays 0.
 */
package react.host.tasks;

import com.facebook.react.devsupport.inspector.TracingState;

public abstract class TracingStateSwitchMap {
    public static final int[] $SwitchMap$com$facebook$react$devsupport$inspector$TracingState;

    static {
        int[] is = new int[TracingState.values().length];
        try {
            is[TracingState.ENABLED_IN_BACKGROUND_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TracingState.ENABLED_IN_CDP_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TracingState.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$devsupport$inspector$TracingState = is;
    }
}
