// Stand-in for a Fresco piece (under a renamed name): Fresco is a stand-in as a whole, since the code
// reaches into DecodeProducer internals and obfuscated members the real classes lack.
package logging

import android.util.Log

/** Fresco's FLog. */
object Logger {
    @JvmStatic
    fun w(tag: String, format: String, vararg args: Any?) {
        Log.w(tag, String.format(format, *args))
    }

    /** CameraX's Logger.d with the message left out of this slice */
    @JvmStatic
    fun log(tag: String?) {
        Log.d(tag, "")
    }

    /** FLog.w with the message left out of this slice */
    @JvmStatic
    fun warn(tag: String) {
        Log.w(tag, "")
    }

    /** CameraX's Logger.v with the message left out of this slice */
    @JvmStatic
    fun verbose(tag: String) {
        Log.v(tag, "")
    }
}
