// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package logging

import android.util.Log

object DebugLog {
    @JvmStatic
    fun logMissingStreamMap() {
        Log.d("MeteringRepeating", "no stream configuration map")
    }

    @JvmStatic
    fun logNoConstrainedSizes() {
        Log.d("MeteringRepeating", "no size meets the stream constraint")
    }

    /** CameraX's Logger.d with the message left out of this slice */
    @JvmStatic
    fun log(tag: String) {
        Log.d(tag, "")
    }
}
