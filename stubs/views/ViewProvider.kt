// Stand-in for views.ViewProvider: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package views

import android.view.View

fun interface ViewProvider {
    fun currentView(): View
}
