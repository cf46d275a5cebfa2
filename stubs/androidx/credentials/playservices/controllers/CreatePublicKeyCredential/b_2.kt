// Stand-in for androidx.credentials (with its play-services controllers); a stand-in as a whole: the code
// reaches obfuscated controller members (BeginSignIn.b_2.g(), CreatePublicKeyCredential.b_2.f).
package androidx.credentials.playservices.controllers.CreatePublicKeyCredential

import credentials.PublicKeyResult
import credentials.ResultCallback

/** The create-passkey controller; f is its callback. */
class b_2(@JvmField val f: ResultCallback<PublicKeyResult?, Any?>)
