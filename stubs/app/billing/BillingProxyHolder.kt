// Stand-in for app.billing.BillingProxyHolder: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (the Facebook SDK's billing reflection holder)
package app.billing

import java.lang.reflect.Method

class BillingProxyHolder(
    val listenerClass: Class<*>,
    val queryParamsFactory: QueryParamsFactory,
    val billingClient: Any?,
    val billingClientClass: Class<*>,
    val queryMethod: Method,
) {
    fun interface QueryParamsFactory {
        fun create(type: Any, list: ArrayList<*>): Any?
    }
}
