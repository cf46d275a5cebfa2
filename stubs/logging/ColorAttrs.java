// Stand-in for logging.ColorAttrs: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a library's tagged logger)
package logging;

import android.util.Log;

public final class ColorAttrs {
    public static void logVerbose(String tag) {
        Log.isLoggable(tag, Log.VERBOSE);
    }
}
