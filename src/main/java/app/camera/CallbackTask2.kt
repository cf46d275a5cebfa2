/*
 * Runs one of three unrelated jobs, chosen by task: it reports a finished capture sequence to a
 * camera callback, calls a_2.a.b under CrashShield, or builds an orientation record and passes it
 * to the integration's scopes. subject and payload are cast only inside run(), so a mismatch
 * surfaces there as ClassCastException.
 */
package app.camera

import android.content.Context
import android.content.res.Configuration
import android.hardware.camera2.CameraCaptureSession
import appevents.IapLoggingConfig
import camera.session.CameraCallbackHolder
import io.sentry.SentryLevel
import io.sentry.android.core.AppComponentsBreadcrumbsIntegration
import io.sentry.protocol.Device
import safety.CrashShield
import java.util.Locale

/**
 * `task` picks the branch. timestampNs is the sequence timestamp in 0, the timestamp passed to
 * a_2.a.b in 1, and the breadcrumb's constructor argument otherwise.
 */
class CallbackTask2(
    val subject: Any?,
    val timestampNs: Long,
    val payload: Any?,
    val task: Int
) : Runnable {

    /**
     * Fixes task at 0 and stores the holder as subject and the session as payload, which is the
     * order branch 0 casts them in.
     */
    constructor(callbackHolder: CameraCallbackHolder, session: CameraCaptureSession, timestampNs: Long) :
        this(callbackHolder, timestampNs, session, 0)

    override fun run() {
        when (task) {
            // Reports the sequence as completed with an unknown sequence id.
            0 -> (subject as CameraCallbackHolder).callback.onCaptureSequenceCompleted(payload as CameraCaptureSession, -1, timestampNs)

            1 -> {
                val context = subject as Context
                val config = payload as IapLoggingConfig?
                if (!CrashShield.isObjectCrashing(com.facebook.appevents.iap.a_2::class.java)) {
                    try {
                        com.facebook.appevents.iap.a_2.a.b(context, timestampNs, config)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(com.facebook.appevents.iap.a_2::class.java, e)
                    }
                }
            }

            // Records a device orientation breadcrumb.
            else -> (subject as AppComponentsBreadcrumbsIntegration).let { integration ->
                val configuration = payload as Configuration?
                val scopes = integration.b ?: return
                // With no scopes the branch returns before anything is built. The orientation is
                // read from integration.a's current resources, not from the payload Configuration,
                // which only travels in the hint.
                val orientation = integration.a.resources.configuration.orientation
                // PORTRAIT and LANDSCAPE become "portrait" and "landscape" through the enum name
                // lowercased with Locale.ROOT. Any other value, such as ORIENTATION_UNDEFINED,
                // becomes "undefined".
                val orientationName = when (orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> Device.DeviceOrientation.PORTRAIT
                    Configuration.ORIENTATION_LANDSCAPE -> Device.DeviceOrientation.LANDSCAPE
                    else -> null
                }?.name?.lowercase(Locale.ROOT) ?: "undefined"
                io.sentry.e_2(timestampNs).also {
                    it.e = "navigation"
                    it.g = "device.orientation"
                    it.c(orientationName, "position")
                    it.i = SentryLevel.INFO
                    // The payload Configuration goes into the hint under android:configuration,
                    // and both objects are passed to scopes.b together.
                    io.sentry.C_2().also { hint -> hint.d(configuration, "android:configuration"); scopes.b(it, hint) }
                }
            }
        }
    }
}
