// Stand-in for the keyboard-controller insets registry (npm-only, renamed by the decompiler): the last
// insets seen and the registered listeners.
package insetslisteners

import androidx.core.graphics.Insets

class InsetsListenerRegistry {
    val listeners = ArrayList<InsetsListener>()
    var currentInsets: Insets = Insets.NONE
    var insetsIgnoringVisibility: Insets = Insets.NONE
}
