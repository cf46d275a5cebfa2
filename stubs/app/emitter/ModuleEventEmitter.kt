// Stand-in for react-native-reanimated's module event emitter interface, under the decompiler's name
// app.emitter.ModuleEventEmitter (no class of the checkout has its shape). Reanimated ships as npm
// sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package app.emitter

import com.facebook.react.bridge.WritableMap

interface ModuleEventEmitter {
    fun emitEvent(eventName: String, params: WritableMap)
}
