// Stand-in for a Material text-field end-icon delegate (renamed by the decompiler); Material is a stand-in as a
// whole. The password toggle: holds its text field and counts refreshes.
package ui

import android.widget.EditText

open class DismissTask(@JvmField val textView: EditText?) {
    var refreshes = 0

    open fun refresh() {
        refreshes++
    }
}
