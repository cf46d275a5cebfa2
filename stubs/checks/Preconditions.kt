// Stand-in for Sentry's Objects.requireNonNull (renamed by the decompiler); Sentry is a stand-in as a
// whole (obfuscated members). Delegates to java.util.Objects.
package checks

object Preconditions {
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = java.util.Objects.requireNonNull(value, message)!!
}
