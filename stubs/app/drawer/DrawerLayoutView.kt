// Stand-in for React Native's ReactDrawerLayout (renamed by the decompiler); React Native is a stand-in as a
// whole. A plain androidx DrawerLayout.
package app.drawer

import android.content.Context
import androidx.drawerlayout.widget.DrawerLayout

open class DrawerLayoutView(context: Context) : DrawerLayout(context)
