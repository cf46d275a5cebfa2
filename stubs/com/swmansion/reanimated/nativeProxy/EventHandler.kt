// Stand-in for com.swmansion.reanimated.nativeProxy.EventHandler: react-native-reanimated is an npm source package (no jar served); c is an obfuscated member
package com.swmansion.reanimated.nativeProxy

import app.action.Action

object EventHandler {
    @JvmStatic
    fun c(action: Action): Any? = action
}
