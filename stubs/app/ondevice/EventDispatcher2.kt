// Stand-in for the Facebook SDK's on-device-processing RemoteServiceWrapper.sendEvents (renamed by the
// decompiler); the Facebook SDK is a stand-in as a whole. Records each batch it is asked to send.
package app.ondevice

import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType

class EventDispatcher2 {
    val sent = ArrayList<Triple<EventType, String, List<AppEvent>>>()

    fun sendEvents(type: EventType, applicationId: String, events: List<AppEvent>) {
        sent.add(Triple(type, applicationId, events))
    }

    companion object {
        @JvmField
        val INSTANCE = EventDispatcher2()
    }
}
