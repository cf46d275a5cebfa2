// Stand-in for the Facebook SDK's OperationalData (obfuscated); the Facebook SDK is a stand-in as a whole. a holds the values by type; b holds the table of
// operational and custom-and-operational keys, empty until filled.
package L3

import com.facebook.appevents.OperationalDataEnum

class j_2 {
    @JvmField
    val a = HashMap<OperationalDataEnum, MutableMap<String, Any>>()

    fun a(type: OperationalDataEnum, key: String, value: Any) {
        a.getOrPut(type) { HashMap() }[key] = value
    }

    companion object {
        @JvmField
        val b = HashMap<OperationalDataEnum, Pair<Set<String>, Set<String>>>()
    }
}
