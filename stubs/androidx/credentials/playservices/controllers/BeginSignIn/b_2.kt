// Stand-in for androidx.credentials (with its play-services controllers); a stand-in as a whole: the code
// reaches obfuscated controller members (BeginSignIn.b_2.g(), CreatePublicKeyCredential.b_2.f).
package androidx.credentials.playservices.controllers.BeginSignIn

import credentials.ResultCallback

/** The begin-sign-in controller; g() is its callback. */
class b_2(private val callback: ResultCallback<Any?, Any?>) {
    fun g(): ResultCallback<Any?, Any?> = callback
}
