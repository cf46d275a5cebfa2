// Stand-in for Reanimated's NativeProxy (an npm-only React Native library, renamed by the decompiler); f hands it an action, which it keeps.
package com.swmansion.reanimated

import app.action.Action

class NativeProxy {
    val actions = ArrayList<Action>()

    companion object {
        @JvmStatic
        fun f(proxy: NativeProxy, action: Action): Any {
            proxy.actions.add(action)
            return Unit
        }
    }
}
