// Stand-in for appcompat's CascadingMenuPopup pieces under an invented name: the real class is package-private, and
// the code reads its private hover handler and list of shown menus.
package menu

import android.os.Handler

class CascadingPopup(@JvmField val handler: Handler) {
    @JvmField val showingMenus: MutableList<ShownMenuInfo> = ArrayList()
}
