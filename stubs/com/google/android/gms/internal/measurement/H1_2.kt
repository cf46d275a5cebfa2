// Stand-in for an R8 grab-bag class in play-services-measurement (obfuscated, no public twin); here
// its main-thread checks are used, and it is the base type of emoji2's loader callback.
package com.google.android.gms.internal.measurement

import android.os.Looper

open class H1_2 {
    companion object {
        /** The current time. */
        @JvmStatic
        fun n(): java.util.Date = java.util.Date()

        /** DateUtils.getTimestamp: the date as ISO-8601 UTC with milliseconds. */
        @JvmStatic
        fun s(date: java.util.Date): String =
            java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.ROOT)
                .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(date)

        /** Hands back the list it was given. */
        @JvmStatic
        fun x(items: List<Any?>): List<Any?> = items

        /** True on the main thread. */
        @JvmStatic
        fun v(): Boolean = Looper.getMainLooper().isCurrentThread

        /** Throws unless on the main thread. */
        @JvmStatic
        fun d() {
            check(v()) { "Not in application's main thread" }
        }
    }

    /** The EmojiCompat load callback's failure, under its obfuscated name. */
    var failure: Throwable? = null

    open fun z(throwable: Throwable) {
        failure = throwable
    }
}
