// Stand-in for rn-screens' sheet container host (npm-only, renamed by the decompiler): takes insets and
// hands out its sheet view.
package app.insets

import androidx.core.view.WindowInsetsCompat

interface SheetInsetsHost {
    fun applyInsets(insets: WindowInsetsCompat)

    fun sheetView(): SheetContainer
}
