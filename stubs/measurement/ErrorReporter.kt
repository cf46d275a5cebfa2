// Stand-in: GMS internal under an invented name; GMS is a stand-in as a whole (obfuscated members) (the error reporter)
package measurement

interface ErrorReporter {
    fun report(origin: String?, name: String?, params: android.os.Bundle?)
}
