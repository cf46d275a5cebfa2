// Stand-in for storage.StoredValueRepository: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a datastore-backed value store)
package storage

import androidx.datastore.preferences.core.a_2
import prefs.PrefKey

class StoredValueRepository {
    var stored: String? = null

    fun storeValue(edit: a_2, value: String) {
        stored = value
    }

    companion object {
        val VALUE_KEY = PrefKey<String>("value")
    }
}
