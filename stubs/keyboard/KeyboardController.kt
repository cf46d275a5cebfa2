// Stand-in for a react-native-keyboard-controller piece under an invented name; npm sources only, and it runs on
// React Native, itself a stand-in.
package keyboard

import android.view.View
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap

/** The keyboard animation callback's state. */
class KeyboardController(val view: View, val reactContext: ReactContext, val surfaceId: Int) {
    var keyboardVisible = false
    var keyboardHeight = 0.0
    var duration = 0
    var currentAnimation: Any? = null
    var target = -1
    var finishedAnimations = 0
    val pendingAnimations: MutableSet<Any?> = HashSet()
    var imeHeight = 0.0

    fun computeKeyboardHeight(insets: Any?): Double = imeHeight

    fun isKeyboardVisible(): Boolean = imeHeight > 0.0

    fun finishAnimation() {
        finishedAnimations++
    }

    fun buildEventParams(height: Double): WritableMap {
        val params = Arguments.createMap()
        params.putDouble("height", height)
        params.putInt("duration", duration)
        params.putInt("target", target)
        return params
    }
}
