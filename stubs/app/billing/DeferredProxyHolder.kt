// Stand-in for app.billing.DeferredProxyHolder: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (the Facebook SDK's billing reflection holder)
package app.billing

import java.lang.reflect.Method

class DeferredProxyHolder(
    val listenerClass: Class<*>,
    val billingClientClass: Class<*>,
    val queryMethod: Method,
    private val client: Any?,
    private val params: Any?,
) {
    fun buildQueryParams(type: Any, list: ArrayList<*>): Any? = params

    fun billingClient(): Any? = client
}
