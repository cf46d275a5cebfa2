// Stand-in for billing.BillingClientWrapper: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (in-app purchase reflection wrapper)
package billing

import java.lang.reflect.Method

class BillingClientWrapper(
    val responseListenerClass: Class<*>,
    val clientClass: Class<*>,
    val queryPurchasesMethod: Method,
    val billingClient: Any?,
    val queryParamsClass: Class<*>,
    val queryParamsBuilderClass: Class<*>,
    val newBuilderMethod: Method,
    val setProductTypeMethod: Method,
    val buildMethod: Method,
)
