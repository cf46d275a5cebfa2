// Stand-in for a react-native-keyboard-controller piece under an invented name; npm sources only, and it runs on
// React Native, itself a stand-in.
package emitter

import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap

/** Sends to JS through the React Native stand-in's emitter; dispatched view events are kept in order. */
object EventEmitter {
    val dispatched = mutableListOf<Any>()

    @JvmStatic
    fun emit(context: ReactContext, name: String, params: WritableMap?) {
        context.getJSModule(com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(name, params)
    }

    @JvmStatic
    fun dispatch(context: ReactContext, event: Any) {
        dispatched.add(event)
    }
}
