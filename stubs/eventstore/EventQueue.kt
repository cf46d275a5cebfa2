// Stand-in: Facebook SDK internal under an invented name; the Facebook SDK is a stand-in as a whole (obfuscated members) (AppEventQueue)
package eventstore

object EventQueue {
    @JvmField val flushed = ArrayList<com.facebook.appevents.FlushReason>()

    @JvmStatic
    fun flush(reason: com.facebook.appevents.FlushReason) {
        flushed.add(reason)
    }
}
