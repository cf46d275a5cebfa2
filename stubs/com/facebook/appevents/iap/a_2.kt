// Stand-in for a Facebook SDK piece (obfuscated or renamed): the Facebook SDK is a stand-in as a whole.
package com.facebook.appevents.iap

import android.content.Context
import appevents.IapLoggingConfig

/** The in-app purchase auto-logger: remembers each logging start. */
class a_2 {
    class Start(val context: Context, val timestamp: Long, val config: IapLoggingConfig?, val extra: Any?)

    val starts = ArrayList<Start>()

    fun b(context: Context, timestamp: Long, config: IapLoggingConfig?, extra: Any? = null) {
        starts.add(Start(context, timestamp, config, extra))
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
