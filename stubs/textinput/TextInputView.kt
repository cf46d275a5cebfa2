// Stand-in for a React Native text input view (an npm-only React Native library, renamed by the decompiler): its context, surface and view.
package textinput

import android.view.View
import com.facebook.react.bridge.ReactContext

class TextInputView(val reactContext: ReactContext, val surfaceId: Int, val view: View) {
    var resets = 0

    fun reset() {
        resets++
    }
}
