// Stand-in: GMS measurement script-runtime internal under an obfuscated name; GMS is a stand-in as a whole (a script scope)
package script

class Scope(@JvmField val parent: Scope?, @JvmField val runtime: Any?) {
    @JvmField val values = HashMap<String, Any?>()

    fun createChild(): Scope = Scope(this, runtime)

    fun define(name: String, value: Any?) {
        values[name] = value
    }
}
