// Stand-in for app.formsheet.TransitionAnimatorHolder: react-native-screens' form-sheet animator holder (npm source package, no jar served), renamed by the decompiler; only the members the merged listeners call
package app.formsheet

import android.animation.AnimatorSet
import com.swmansion.rnscreens.gamma.modals.formsheet.FormSheetPresentationState

class TransitionAnimatorHolder {
    @JvmField
    val transitionState = TransitionState()

    @JvmField
    var runningAnimator: AnimatorSet? = null

    @JvmField
    var presentationState: FormSheetPresentationState = FormSheetPresentationState.PRESENTING

    @JvmField
    var presentationListener: PresentationListener? = null

    @JvmField
    var transitionsEnded = 0

    fun onTransitionEnd() {
        transitionsEnded++
    }
}
