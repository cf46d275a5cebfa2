/*
 * Posts Runnables to the main Looper by default, or to any given Looper, and exposes that Looper's
 * thread.
 */
package com.garlador.bridge.utility

import android.os.Handler
import android.os.Looper

class MainLooperHandler(looper: Looper = Looper.getMainLooper()) {
    private val handler = Handler(looper)

    internal val thread: Thread
        get() = handler.looper.thread

    internal fun post(runnable: Runnable): Boolean = handler.post(runnable)
}
