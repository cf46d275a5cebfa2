// Stand-in for app.billing.AppEventListConverter: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (the Facebook SDK's reflection helper)
package app.billing

import java.lang.reflect.Method

object AppEventListConverter {
    @JvmStatic
    fun invokeMethod(owner: Class<*>, target: Any?, method: Method, vararg args: Any?): Any? =
        method.invoke(target, *args)
}
