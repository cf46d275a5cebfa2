package app.events

import app.ondevice.EventDispatcher2
import com.facebook.appevents.AppEvent
import com.facebook.appevents.gps.ara.a_2
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Type 0 sends the event as an attribution trigger; any other type sends it on the on-device path. */
class AppEventTaskTest {
    @Test
    fun typeChoosesThePath() {
        val event = AppEvent("fb_mobile_purchase")
        AppEventTask("app-1", event, 0).run()
        assertEquals("app-1" to event, a_2.a.sent.last())
        AppEventTask("app-1", event, 2).run()
        assertEquals(Triple(EventType.CUSTOM_APP_EVENTS, "app-1", listOf(event)), EventDispatcher2.INSTANCE.sent.last())
        assertEquals(1, a_2.a.sent.size)
    }
}
