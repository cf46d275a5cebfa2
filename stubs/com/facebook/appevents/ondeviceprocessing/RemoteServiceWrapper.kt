// Stand-in for the Facebook SDK's RemoteServiceWrapper; the Facebook SDK is a stand-in as a whole. Only its
// event types.
package com.facebook.appevents.ondeviceprocessing

object RemoteServiceWrapper {
    enum class EventType {
        MOBILE_INSTALL_EVENT,
        CUSTOM_APP_EVENTS,
    }
}
