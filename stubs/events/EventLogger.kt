// Stand-in: GMS measurement internal under an invented name; GMS is a stand-in as a whole (obfuscated members) (the app-event logger)
package events

interface EventLogger {
    fun logAppEvent(packageName: String?, name: String?, extras: android.os.Bundle?)
}
