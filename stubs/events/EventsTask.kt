// Stand-in: Facebook SDK internal under an invented name; the Facebook SDK is a stand-in as a whole (obfuscated members)
package events

fun interface EventsTask {
    fun execute()
}
