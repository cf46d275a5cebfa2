// Stand-in for an rn-screens piece under a renamed name: React Native community libraries are npm sources only.
package layout

import android.view.View
import android.view.ViewGroup

interface TranslationCalculator {
    fun getChildTranslationX(group: ViewGroup, view: View): Float
}
