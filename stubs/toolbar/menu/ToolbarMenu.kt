// Stand-in for toolbar.menu.ToolbarMenu: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-screens is an npm source package (no jar served))
package toolbar.menu

import android.graphics.drawable.Drawable

class ToolbarMenu(val items: List<Item>) {
    data class Item(val id: String, val icon: Drawable?)

    companion object {
        fun withIcon(items: List<Item>, id: String, icon: Drawable?): List<Item> =
            if (items.none { it.id == id && it.icon !== icon }) items else items.map { if (it.id == id) it.copy(icon = icon) else it }

        fun withItems(menu: ToolbarMenu, items: List<Item>): ToolbarMenu = ToolbarMenu(items)
    }
}
