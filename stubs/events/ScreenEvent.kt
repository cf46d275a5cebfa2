// Stand-in for rn-screens' named screen event (npm-only, renamed by the decompiler): its registration and
// event names.
package events

interface ScreenEvent {
    fun getRegistrationName(): String

    fun getEventName(): String
}
