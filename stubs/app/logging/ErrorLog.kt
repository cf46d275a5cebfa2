// Stand-in for app.logging.ErrorLog: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a library's error log)
package app.logging

import android.util.Log

object ErrorLog {
    fun error(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }
}
