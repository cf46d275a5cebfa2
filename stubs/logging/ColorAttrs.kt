// Stand-in for a library logger under an obfuscated name (the message text was stripped by R8);
// it writes the tag to android.util.Log.
package logging

import android.util.Log

object ColorAttrs {
    @JvmStatic
    fun logTag(tag: String) {
        Log.d(tag, "")
    }

    @JvmStatic
    fun logVerbose(tag: String) {
        Log.v(tag, "")
    }
}
