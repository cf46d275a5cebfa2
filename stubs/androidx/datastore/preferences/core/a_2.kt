// Stand-in for androidx.datastore.preferences.core.a_2: an obfuscated androidx.datastore MutablePreferences (not on the class path; R8 members)
package androidx.datastore.preferences.core

import prefs.PrefKey

class a_2 {
    private val values = LinkedHashMap<Any, Any?>()

    fun a(): Map<Any, Any?> = values

    fun c(key: PrefKey<*>) {
        values.remove(key)
    }

    fun d(key: PrefKey<*>, value: Any?) {
        values[key] = value
    }
}
