// Stand-in for an rn-screens toolbar piece (npm-only library, renamed by the decompiler): hands out its toolbar.
package app.screen.toolbar

import android.view.View

interface AccessibilityController {
    fun getToolbar(): View
}
