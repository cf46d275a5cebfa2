// Stand-in for a theme switcher (an npm-only React Native library, renamed by the decompiler): its activity and the applier it hands itself to.
package theme

import android.app.Activity

class ThemeSwitcher(val activity: Activity, val themeApplier: ThemeApplier) {
    fun interface ThemeApplier {
        fun applyTheme(activity: Activity, switcher: ThemeSwitcher)
    }
}
