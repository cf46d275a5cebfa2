// Stand-in for screenstack.ScreenStackModel: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-screens is an npm source package (no jar served))
package screenstack

import app.insets.ScreenLike

class ScreenStackModel {
    val trackedScreens = ArrayList<ScreenLike>()
}
