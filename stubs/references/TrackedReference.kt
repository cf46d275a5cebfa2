// Stand-in: Fresco internal under an invented name; Fresco is a stand-in as a whole (obfuscated members) (a shared reference)
package references

class TrackedReference(private val value: Any?) {
    fun get(): Any? = value
}
