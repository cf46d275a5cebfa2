// Stand-in for billing.LegacyBillingClientWrapper: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (in-app purchase reflection wrapper)
package billing

import java.lang.reflect.Method

class LegacyBillingClientWrapper(
    val responseListenerClass: Class<*>,
    val clientClass: Class<*>,
    val queryPurchasesMethod: Method,
    val billingClient: Any?,
)
