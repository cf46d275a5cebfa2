// Stand-in for the Facebook SDK's InternalAppEventsLogger; the Facebook SDK is a stand-in as a whole. Keeps the
// events it logs.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle

class InternalAppEventsLogger(val context: Context?, val applicationId: String?) {
    fun logEvent(eventName: String?, parameters: Bundle?) {
        logged.add(eventName)
    }

    companion object {
        @JvmField
        val logged = ArrayList<String?>()
    }
}
