// Stand-in for billing.QueryCallback: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b)
package billing

fun interface QueryCallback {
    fun deliver(result: Any)
}
