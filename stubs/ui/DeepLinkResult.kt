// Stand-in for a Material text-field end-icon delegate (renamed by the decompiler); Material is a stand-in as a
// whole. Holds its icon view and counts clicks.
package ui

import android.view.View

open class DeepLinkResult(@JvmField val iconView: View) {
    var clicks = 0

    open fun handleClick() {
        clicks++
    }
}
