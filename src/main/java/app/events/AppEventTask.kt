/*
 * Forwards one app event for an application id along one of two paths chosen by the task type.
 * Type 0 makes a single call to a_2 with the id and the event. Any other type converts the event
 * into a list and sends it as custom app events. Each path runs inside a crash guard that skips
 * the work while the guarded class is marked as crashing and reports any throwable instead of
 * rethrowing it.
 */
package app.events

import app.iap.AppEventListConverter
import app.instrument.CrashGuard
import app.ondevice.EventDispatcher2
import app.ondevice.SendEventsTask
import com.facebook.appevents.AppEvent
import com.facebook.appevents.gps.ara.a_2
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType

class AppEventTask(
    private val applicationId: String,
    private val event: AppEvent,
    private val taskType: Int,
) : Runnable {

    override fun run() {
        when (taskType) {
            TASK_TYPE_EVENT_DISPATCH -> {
                if (!CrashGuard.isCrashing(a_2::class.java)) {
                    try {
                        a_2.a.d(applicationId, event)
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(a_2::class.java, throwable)
                    }
                }
            }

            else -> {
                if (!CrashGuard.isCrashing(SendEventsTask::class.java)) {
                    try {
                        val appEventList = AppEventListConverter.toEventList(event)
                        // The guards are nested: a failure inside sendEvents is reported against
                        // EventDispatcher2 and never reaches the outer catch, which only sees
                        // failures from the conversion.
                        if (!CrashGuard.isCrashing(EventDispatcher2::class.java)) {
                            try {
                                EventDispatcher2.INSTANCE.sendEvents(
                                    EventType.CUSTOM_APP_EVENTS, applicationId, appEventList
                                )
                            } catch (throwable: Throwable) {
                                CrashGuard.handleThrowable(EventDispatcher2::class.java, throwable)
                            }
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(SendEventsTask::class.java, throwable)
                    }
                }
            }
        }
    }


    companion object {
        /**
         * This is the only named type value; every other taskType takes the send path.
         */
        @JvmStatic
        private val TASK_TYPE_EVENT_DISPATCH = 0

    }

}
