// Stand-in for app.insets.ScreenLike: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-screens screen)
package app.insets

import com.swmansion.rnscreens.ScreenFragment

interface ScreenLike {
    val fragment: ScreenFragment?
}
