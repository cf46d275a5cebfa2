// Stand-in for androidx.datastore.preferences.b_2: an obfuscated androidx.datastore class (not on the class path; the code reaches R8 members)
package androidx.datastore.preferences

object b_2 {
    @JvmField
    val a: Set<String> = emptySet()

    @JvmStatic
    fun b(keys: Set<String>): Set<String> = keys

    @JvmStatic
    fun a(): Any? = null
}
