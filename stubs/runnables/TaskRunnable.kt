// Stand-in for appcompat's CascadingMenuPopup hover task under an invented name (the real one is an anonymous
// class of a package-private popup): closes the next shown menu, then opens the hovered item's submenu.
package runnables

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import menu.ShownMenuInfo

class TaskRunnable(
    private val owner: Any?,
    private val next: ShownMenuInfo?,
    private val item: MenuItem,
    private val menu: MenuBuilder,
    private val kind: Int,
) : Runnable {
    override fun run() {
        next?.menu?.close(false)
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, 4)
        }
    }
}
