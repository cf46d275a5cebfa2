// Stand-in for a React Native view that re-measures itself (renamed by the decompiler); React Native is a
// stand-in as a whole.
package ui

import android.content.Context
import android.view.View

open class MeasuredView(context: Context) : View(context) {
    @JvmField
    var layoutPending = false
}
