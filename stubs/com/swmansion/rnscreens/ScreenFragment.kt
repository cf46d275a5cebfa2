// Stand-in for com.swmansion.rnscreens.ScreenFragment: react-native-screens is an npm source package (no jar served); a0 is an obfuscated member
package com.swmansion.rnscreens

open class ScreenFragment(private val screen: Screen) {
    fun a0(): Screen = screen
}
