// Stand-in for com.facebook.FacebookServiceException: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b)
package com.facebook

class FacebookServiceException(@JvmField val b: Error) : FacebookException(b.errorMessage()) {
    class Error(val errorType: String?, val errorCode: Int, private val message: String?) {
        fun errorMessage(): String? = message
    }
}
