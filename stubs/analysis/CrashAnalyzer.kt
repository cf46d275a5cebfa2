// Stand-in for the Facebook SDK's error-report handler (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Records that it was started.
package analysis

object CrashAnalyzer {
    @JvmField
    var started = false

    @JvmStatic
    fun start() {
        started = true
    }
}
