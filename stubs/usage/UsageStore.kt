// Stand-in for usage.UsageStore: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a datastore usage store)
package usage

import prefs.PrefKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UsageStore {
    fun dateKey(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

    companion object {
        val countKey = PrefKey<Any>("count")
    }
}
