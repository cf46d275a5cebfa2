// Stand-in for app.theme.ColorAttrs: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a library's tagged logger)
package app.theme

import android.util.Log

object ColorAttrs {
    fun resolve(tag: String) {
        Log.isLoggable(tag, Log.DEBUG)
    }

    fun log(tag: String) {
        Log.d(tag, "")
    }
}
