// Stand-in for an rn-screens event's names (npm-only, renamed by the decompiler).
package syncevents

interface SyncFlushEvent {
    fun getEventName(): String

    fun getSyncFlushName(): String
}
