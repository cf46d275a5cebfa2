// Stand-in for com.facebook.appevents.iap.InAppPurchaseUtils: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b)
package com.facebook.appevents.iap

object InAppPurchaseUtils {
    enum class IAPProductType(@JvmField val a: String) { INAPP("inapp"), SUBS("subs") }
}
