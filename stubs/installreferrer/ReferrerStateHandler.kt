// Stand-in for installreferrer.ReferrerStateHandler: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native install-referrer, an npm source package)
package installreferrer

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ReferrerStateHandler(val kind: Int, val holder: ReferrerClientHolder) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = null
}
