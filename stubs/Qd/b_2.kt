// Stand-in for a react-native-gesture-handler event data builder (npm-only library, obfuscated). a/b are the handler tag and state; a(map)
// writes its extra data.
package Qd

import com.facebook.react.bridge.WritableMap

open class b_2(@JvmField val a: Int, @JvmField val b: Int) {
    open fun a(map: WritableMap) {}
}
