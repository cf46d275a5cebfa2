// Stand-in for a Material text-field end-icon delegate (renamed by the decompiler); Material is a stand-in as a
// whole. Holds its text field and counts refreshes; the merged animator listener also reaches its progress controller.
package ui

import android.widget.EditText

open class AnimatorHolder(@JvmField val editText: EditText?) {
    var refreshes = 0

    @JvmField
    val controller = ProgressController()

    open fun refresh() {
        refreshes++
    }
}
