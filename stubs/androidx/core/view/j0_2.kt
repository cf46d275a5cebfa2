// Stand-in for androidx.core.view.j0_2: an obfuscated insets-dispatch helper of androidx.core with no public twin; only the members the merged listeners call
package androidx.core.view

import android.view.View

object j0_2 {
    @JvmStatic
    fun f(view: View, animation: o0_2) {
        view.requestApplyInsets()
    }
}
