// Stand-in for react-native-reanimated's ReanimatedModule. Reanimated ships as npm sources only (no
// Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.reanimated

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class ReanimatedModule(val reactContext: ReactApplicationContext) : NativeModule {
    /** Made on first use, as the real module makes its nodes manager. */
    val nodesManager: NodesManager by lazy { NodesManager(reactContext) }

    override fun getName(): String = "ReanimatedModule"
}
