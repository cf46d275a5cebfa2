// Stand-in for screens.FormSheetCoordinator: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-screens is an npm source package (no jar served))
package screens

import com.swmansion.rnscreens.gamma.modals.formsheet.FormSheetPresentationState

class FormSheetCoordinator(val dismissCallback: () -> Unit) {
    var presentationState = FormSheetPresentationState.PRESENTED
    var isShown = true
    var attached = true

    fun detach() {
        attached = false
    }
}
