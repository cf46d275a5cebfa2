// Stand-in for rn-screens' sheet container view (npm-only, renamed by the decompiler).
package app.insets

import android.content.Context
import android.view.View

open class SheetContainer(context: Context) : View(context) {
    open fun refresh() = requestLayout()
}
