// Stand-in for a react-native-gesture-handler GestureHandler (npm-only library, obfuscated). q() is its view, x its action type.
package Nd

import android.view.View

class e_2(private val view: View, @JvmField val x: Int) {
    fun q(): View = view
}
