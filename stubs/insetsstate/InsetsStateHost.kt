// Stand-in for react-native-safe-area-context's insets view (npm-only, renamed by the decompiler): its
// context and the state wrapper Fabric gives it.
package insetsstate

import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableNativeMap

class InsetsStateHost(val reactContext: ReactContext, var stateWrapper: StateWrapper?) {
    fun interface StateWrapper {
        fun updateState(map: WritableNativeMap)
    }
}
