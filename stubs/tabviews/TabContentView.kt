// Stand-in for Material's TabLayout.TabView (renamed by the decompiler); Material is a stand-in as a whole.
// Holds the size of its content.
package tabviews

import android.content.Context
import android.view.View

open class TabContentView(context: Context) : View(context) {
    @JvmField var contentWidth = 0
    @JvmField var contentHeight = 0

    fun getContentWidth(): Int = contentWidth

    fun getContentHeight(): Int = contentHeight
}
