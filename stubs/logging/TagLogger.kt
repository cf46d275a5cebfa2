// Stand-in for WorkManager's Logger (androidx.work, renamed by the decompiler); WorkManager is a stand-in as a
// whole. Only tagWithPrefix, which makes a log tag the way WorkManager does ("WM-" prefix, 23 chars).
package logging

object TagLogger {
    @JvmStatic
    fun tagWithPrefix(tag: String): String = "WM-$tag".take(23)
}
