/*
 * Checks whether the current thread, a given thread or a thread id is main.
 */
package com.garlador.bridge.utility

interface IMainThreadChecker {
    fun isMainThread(): Boolean
    fun isMainThread(threadId: Long): Boolean
    fun isMainThread(thread: Thread): Boolean
}
