// Stand-in for login.LoginLogger: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b)
package login

import android.os.Bundle

open class LoginLogger {
    val logged = ArrayList<String>()

    fun log(event: String, parameters: Bundle) {
        logged.add(event)
    }
}
