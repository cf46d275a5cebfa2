// Stand-in for billing.BillingInvocationHandler: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (in-app purchase listener proxy)
package billing

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class BillingInvocationHandler(val wrapper: Any, val arguments: Array<Any?>, val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = null
}
