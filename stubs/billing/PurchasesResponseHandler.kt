// Stand-in for billing.PurchasesResponseHandler: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (in-app purchase listener proxy)
package billing

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class PurchasesResponseHandler(val wrapper: Any, val productType: Any, val done: Runnable?) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        done?.run()
        return null
    }
}
