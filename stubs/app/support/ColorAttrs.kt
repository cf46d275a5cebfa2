// Stand-in for a library logger under an obfuscated name (the message text was stripped by R8);
// it writes the tag to android.util.Log.
package app.support

import android.util.Log

object ColorAttrs {
    @JvmStatic
    fun trace(tag: String) {
        Log.v(tag, "")
    }

    @JvmStatic
    fun log(tag: String) {
        Log.d(tag, "")
    }
}
