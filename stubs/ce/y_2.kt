// Stand-in for ce.y_2: an obfuscated form-sheet controller of react-native-screens (an npm source package, no jar served); only the members the merged listeners call
package ce

import android.animation.AnimatorSet
import android.app.Dialog
import android.view.View
import com.swmansion.rnscreens.gamma.modals.formsheet.FormSheetPresentationState

class y_2(
    @JvmField val a: Dialog,
    @JvmField val b: View,
) {
    @JvmField
    val c = x_2()

    @JvmField
    var e: w_2? = null

    @JvmField
    var f: FormSheetPresentationState = FormSheetPresentationState.PRESENTED

    @JvmField
    var i: AnimatorSet? = null

    fun a() {
        f = FormSheetPresentationState.DISMISSED
    }
}
