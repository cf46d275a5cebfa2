// Stand-in for an rn-screens Screen (npm-only library, obfuscated). Holds its presentation, sheet detents and fragment.
package Sd

import com.swmansion.rnscreens.Screen.StackPresentation

class n_2(var stackPresentation: StackPresentation, val sheetDetents: Detents, var fragment: Any?) {
    class Detents(@JvmField val a: List<Double>)
}
