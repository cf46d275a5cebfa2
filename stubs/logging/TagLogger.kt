// Stand-in for WorkManager's Logger (androidx.work, renamed by the decompiler): WorkManager is not in
// this build; only tagWithPrefix, which makes a log tag the way WorkManager does ("WM-" prefix, 23 chars).
package logging

object TagLogger {
    @JvmStatic
    fun tagWithPrefix(tag: String): String = "WM-$tag".take(23)
}
