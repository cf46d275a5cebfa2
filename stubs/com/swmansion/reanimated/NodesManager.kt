// Stand-in for react-native-reanimated's NodesManager, which hands dispatched events to its worklets.
// Reanimated ships as npm sources only (no Maven artifact), and its worklets run in its native runtime.
package com.swmansion.reanimated

import com.facebook.react.bridge.ReactApplicationContext

class NodesManager(val reactContext: ReactApplicationContext) {
    /** The events handed over, in order. */
    val dispatched = mutableListOf<Any>()

    fun onEventDispatch(event: Any) {
        dispatched.add(event)
    }
}
