// Stand-in for react-native-keyboard-controller's context helpers (npm-only, renamed by the decompiler):
// the activity's content view and its soft-input mode.
package contextutils

import android.app.Activity
import android.view.View
import com.facebook.react.bridge.ReactContext

object ReactContextUtils {
    @JvmStatic
    fun getContentView(context: ReactContext): View? =
        (context.baseContext as? Activity)?.findViewById(android.R.id.content)

    @JvmStatic
    fun getSoftInputMode(context: ReactContext): Int =
        (context.baseContext as? Activity)?.window?.attributes?.softInputMode ?: 0
}
