package com.frontendmobile

import android.app.Application
import app.quatenex.ForegroundTracker
import app.quatenex.OverlayManager
import app.quatenex.PushPayloadHandler
import app.quatenex.SessionResetter
import app.quatenex.SolSdkCore
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import com.garlador.sdk._public.GarladorSDK
import com.garlador.sdk.internal._00_initProvider.GarladorInitProvider
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Brings the SDK up afresh, as the app does, for a test: the SDK's process-wide singletons (the core, the
 * socket manager, the preferences repository, the overlay manager, GarladorSDK's core) outlive each
 * Robolectric test, whose application and preferences are new. The old session is ended first (heartbeat
 * stopped, socket closed), then the manifest's provider makes the new core.
 */
object Sdk {
    fun restart(): SolSdkCore {
        Backend.server
        SolSdkCore.instance?.let { old ->
            if (old.sessionResetterLazy.isInitialized()) (old.sessionResetterLazy.value as SessionResetter).clearSession()
            if (old.activityTrackerLazy.isInitialized()) {
                (old.context as Application).unregisterActivityLifecycleCallbacks(old.activityTrackerLazy.value as ForegroundTracker)
            }
        }
        PushPayloadHandler.webSocketManager?.closeConnection()
        OverlayManager.instance?.detachHost()
        SolSdkCore.instance = null
        PushPayloadHandler.webSocketManager = null
        PushPayloadHandler.repository = null
        OverlayManager.instance = null
        Robolectric.setupContentProvider(GarladorInitProvider::class.java, "com.frontendmobile.GarladorInitProvider")
        val core = SolSdkCore.instance!!
        // GarladorSDK keeps the core it first read in a lazy: that lazy now holds the new one.
        val lazy = GarladorSDK::class.java.getDeclaredField("manager\$delegate").apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, core)
        return core
    }

    /** Runs the main looper (its clock moving on with [clock]) until [done] holds or [millis] pass. */
    fun until(millis: Long = 5000, clock: Boolean = false, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }

    /** A bridge promise that keeps what it was settled with. */
    class Settled : Promise {
        @Volatile var value: Any? = null
        @Volatile var error: String? = null
        @Volatile var done = false
        override fun resolve(value: Any?) { this.value = value; done = true }
        override fun reject(throwable: Throwable) { error = throwable.message; done = true }
        override fun reject(code: String, message: String, throwable: Throwable) { error = code; done = true }
    }

    /** A bridge argument map of [entries]. */
    fun map(vararg entries: Pair<String, Any>) = WritableNativeMap().apply { entries.forEach { put(it.first, it.second) } }
}
