// Stand-in for an rn-screens toolbar piece (npm-only library, renamed by the decompiler): the checked-item selection and the menu item host.
package app.screen.toolbar

import android.view.View

interface SelectedMenuListener {
    val menuItemHost: Any?

    fun resolveCheckedItemId(toolbar: View, itemId: String, fallback: String?): String?

    fun setCheckedItemId(toolbar: View, itemId: String)
}
