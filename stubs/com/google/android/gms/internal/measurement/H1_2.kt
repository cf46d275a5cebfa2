// Stand-in for an R8 grab-bag class in play-services-measurement (obfuscated, no public twin); here
// only its main-thread check is used.
package com.google.android.gms.internal.measurement

import android.os.Looper

object H1_2 {
    /** True on the main thread. */
    @JvmStatic
    fun v(): Boolean = Looper.getMainLooper().isCurrentThread

    /** Throws unless on the main thread. */
    @JvmStatic
    fun d() {
        check(v()) { "Not in application's main thread" }
    }

    /** The EmojiCompat load callback's failure, under its obfuscated name. */
    var failure: Throwable? = null

    fun z(throwable: Throwable) {
        failure = throwable
    }
}
