// Stand-in for com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager: react-native-reanimated is an npm source package (no jar served); g is an R8 accessor
package com.swmansion.reanimated.pseudoSelectors

import android.view.View

class PseudoSelectorManager {
    companion object {
        @JvmStatic
        fun g(map: Map<*, *>, view: View, manager: PseudoSelectorManager, parent: View): Any? = map[view.id]

        @JvmStatic
        fun k(view: android.view.View?, event: d_2?): Any? = event

        @JvmStatic
        fun c(manager: PseudoSelectorManager?, view: View?, parent: View?): Any? = view
    }
}
