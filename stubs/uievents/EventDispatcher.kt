// Stand-in for React Native's UIManagerHelper event dispatch (renamed by the decompiler); React Native is a
// stand-in as a whole. Keeps each event it is given with its context.
package uievents

import com.facebook.react.bridge.ReactContext

object EventDispatcher {
    @JvmField
    val dispatched = ArrayList<Pair<ReactContext, Any>>()

    @JvmStatic
    fun dispatch(context: ReactContext, event: Any) {
        dispatched.add(context to event)
    }
}
