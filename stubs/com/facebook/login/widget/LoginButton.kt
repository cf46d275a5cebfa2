// Stand-in for com.facebook.login.widget.LoginButton: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b)
package com.facebook.login.widget

import android.app.Activity

open class LoginButton(val activity: Activity) {
    var visibility = 0
    var toolTip: String? = null

    fun h(content: String?) {
        toolTip = content
    }
}
