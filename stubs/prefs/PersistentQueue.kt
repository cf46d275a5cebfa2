// Stand-in for a bundled library's SharedPreferences-backed queue (renamed by the decompiler): its entries, store,
// key and separator.
package prefs

import android.content.SharedPreferences
import java.util.ArrayDeque

class PersistentQueue(
    @JvmField val entries: ArrayDeque<String>,
    @JvmField val preferences: SharedPreferences,
    @JvmField val key: String,
    @JvmField val separator: String,
)
