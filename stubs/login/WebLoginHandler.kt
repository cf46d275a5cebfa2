// Stand-in for login.WebLoginHandler: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (web login method handler)
package login

import android.os.Bundle
import com.facebook.FacebookException

abstract class WebLoginHandler {
    abstract fun processResult(request: LoginRequest?, values: Bundle?)

    abstract fun onComplete(request: LoginRequest?, values: Bundle?, error: FacebookException?)
}
