// Stand-in for toolbar.ToolbarHostView: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-screens is an npm source package (no jar served))
package toolbar

import android.graphics.drawable.Drawable
import toolbar.menu.ToolbarMenu

class ToolbarHostView(var toolbarMenu: ToolbarMenu) {
    var drawablesById: Map<String, Drawable?> = emptyMap()
    var updatesSuspended = false
    var refreshes = 0

    fun refreshMenu() {
        refreshes++
    }
}
