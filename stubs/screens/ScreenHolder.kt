// Stand-in for an rn-screens screen holder (renamed by the decompiler; npm-only library).
package screens

import android.view.View

class ScreenHolder(@JvmField val onClickListener: View.OnClickListener?, @JvmField val controller: Controller) {
    fun interface Controller {
        fun notifyClicked()
    }
}
