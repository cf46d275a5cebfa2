// Stand-in for a Material text-field end-icon delegate (renamed by the decompiler); Material is a stand-in as a
// whole. Holds its text field and counts refreshes.
package ui

import android.widget.EditText

open class AnimatorHolder(@JvmField val editText: EditText?) {
    var refreshes = 0

    open fun refresh() {
        refreshes++
    }
}
