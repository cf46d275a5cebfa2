// Stand-in for app.billing.ProxyHandler: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (the Facebook SDK's billing listener proxy)
package app.billing

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ProxyHandler(val holder: Any, val listener: Any, val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = null
}
