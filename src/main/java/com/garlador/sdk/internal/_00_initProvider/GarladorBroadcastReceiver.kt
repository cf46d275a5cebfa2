/*
 * Receives broadcasts and, when the intent's action is the push receive action, records a
 * DELIVERED notification event through the shared SolSdkCore instance. The core must already exist
 * and have a context, normally set up by GarladorInitProvider; otherwise onReceive throws a
 * RuntimeException.
 */
package com.garlador.sdk.internal._00_initProvider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.quatenex.RepositoryProvider
import app.quatenex.SolLogger
import app.quatenex.SolSdkCore
import com.garlador.sdk.internal._02_features._05_Analytics._01_DataTypes.SOLAnalyticsEventType

internal class GarladorBroadcastReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        SolLogger.logDebug(LOG_TAG, "onReceive: $intent")
        // The instance is read once without locking; only if that is null is it re-read under the
        // lock, and that path throws when it is still null or has no context.
        val instance = SolSdkCore.instance ?: synchronized(RepositoryProvider::class) {
            val lockedInstance = SolSdkCore.instance
                ?: throw RuntimeException("Garlador SDK has not initialized properly")

            if (lockedInstance.context == null) {
                throw RuntimeException("Garlador SDK can not work without Context and proper initialization")
            }
            lockedInstance
        }

        // A null intent or any other action is only logged and ignored.
        intent?.takeIf { it.action == "com.google.android.c2dm.intent.RECEIVE" }?.also {
            instance.trackNotificationOpen(
                it,
                SOLAnalyticsEventType.DELIVERED
            )
        }
    }

    @Suppress("ConstPropertyName")
    companion object {
        private const val LOG_TAG = "GarladorBroadcastReceiver"
    }
}
