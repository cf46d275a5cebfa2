// Stand-in for react-native's StatusBar module helper under an invented name; React Native is a stand-in as a
// whole. Hands back the real androidx.core WindowInsetsControllerCompat of its window.
package statusbar

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

class StatusBarController(private val activity: Activity?) {
    fun getInsetsController(): WindowInsetsControllerCompat? =
        activity?.window?.let { WindowInsetsControllerCompat(it, it.decorView) }
}
