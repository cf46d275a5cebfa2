// Stand-in for the Facebook SDK's attribution-reporting trigger manager (obfuscated); the Facebook SDK is a
// stand-in as a whole. d records each trigger it is asked to send.
package com.facebook.appevents.gps.ara

import com.facebook.appevents.AppEvent

class a_2 {
    val sent = ArrayList<Pair<String, AppEvent>>()

    fun d(applicationId: String, event: AppEvent) {
        sent.add(applicationId to event)
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
