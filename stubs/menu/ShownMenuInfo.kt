// Stand-in for appcompat's CascadingMenuPopup pieces under an invented name: the real class is package-private, and
// the code reads its private hover handler and list of shown menus.
package menu

import androidx.appcompat.view.menu.MenuBuilder

/** CascadingMenuInfo: a menu the popup shows. */
class ShownMenuInfo(@JvmField val menu: MenuBuilder)
