// Stand-in for a Facebook SDK helper that turns one app event into the list the on-device path sends (renamed
// by the decompiler); the Facebook SDK is a stand-in as a whole.
package app.iap

import com.facebook.appevents.AppEvent

object AppEventListConverter {
    @JvmStatic
    fun toEventList(event: AppEvent): List<AppEvent> = listOf(event)
}
