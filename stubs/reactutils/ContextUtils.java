// Stand-in for reactutils.ContextUtils: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a keyboard module's helpers)
package reactutils;

import android.app.Activity;
import com.facebook.react.bridge.ReactContext;

public final class ContextUtils {
    public static int getSoftInputMode(ReactContext context) {
        Activity activity = context.getCurrentActivity();
        return activity == null ? 0 : activity.getWindow().getAttributes().softInputMode;
    }
}
