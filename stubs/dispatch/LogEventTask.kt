// Stand-in: GMS measurement internal under an invented name; GMS is a stand-in as a whole (obfuscated members) (the event-logging task)
package dispatch

class LogEventTask(
    @JvmField val owner: Any?,
    @JvmField val packageName: String?,
    @JvmField val name: String?,
    @JvmField val extras: android.os.Bundle?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
    }
}
