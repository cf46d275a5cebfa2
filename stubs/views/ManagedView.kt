// Stand-in for a React Native view managed by ReactViewManager (renamed by the decompiler; React Native is a stand-in as a whole).
package views

import android.content.Context
import android.widget.FrameLayout

open class ManagedView(context: Context) : FrameLayout(context)
