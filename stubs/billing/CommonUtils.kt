// Stand-in for billing.CommonUtils: a renamed helper object (the Facebook SDK's reflection helper and an R8 outline of kotlin.collections' singleton list); the Facebook SDK is a stand-in as a whole here
package billing

import java.lang.reflect.Method

object CommonUtils {
    @JvmStatic
    fun invokeMethod(owner: Class<*>, target: Any?, method: Method, vararg args: Any?): Any? = method.invoke(target, *args)

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)
}
