// Stand-in for login.NativeLoginHandler: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (native login method handler)
package login

import android.os.Bundle

abstract class NativeLoginHandler {
    abstract fun processResult(request: LoginRequest?, values: Bundle?)

    abstract fun handleSuccess(request: LoginRequest?, values: Bundle?)

    abstract fun handleError(request: LoginRequest?, type: String?, message: String?, code: String?)
}
