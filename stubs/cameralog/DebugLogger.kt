// Stand-in for CameraX's Logger (renamed by the decompiler); CameraX is a stand-in as a whole. Logs the tag at debug level.
package cameralog

import android.util.Log

object DebugLogger {
    @JvmStatic
    fun debug(tag: String) {
        Log.d(tag, "")
    }
}
