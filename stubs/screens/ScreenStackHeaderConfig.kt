// Stand-in for rn-screens' ScreenStackHeaderConfig (an npm-only React Native library, renamed by the decompiler): holds its back button icon.
package screens

import android.graphics.drawable.Drawable

open class ScreenStackHeaderConfig {
    var backButtonIcon: Drawable? = null
    var isAttached = false
    var backButtonUpdates = 0

    open fun updateBackButton() {
        backButtonUpdates++
    }
}
