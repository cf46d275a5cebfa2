/*
 * Reports whether a thread is Android's main thread by comparing its id with the main Looper's
 * thread id, through one shared instance.
 */
package com.garlador.bridge.utility

import android.os.Looper

class AndroidMainThreadChecker private constructor(): IMainThreadChecker {
    companion object {
        val instance: AndroidMainThreadChecker = AndroidMainThreadChecker()
    }

    override fun isMainThread(): Boolean = isMainThread(Thread.currentThread())

    override fun isMainThread(threadId: Long): Boolean =
        Looper.getMainLooper().thread.id == threadId

    override fun isMainThread(thread: Thread): Boolean = isMainThread(thread.id)
}
