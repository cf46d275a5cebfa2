// Stand-in for androidx.credentials (with its play-services controllers); a stand-in as a whole: the code
// reaches obfuscated controller members (BeginSignIn.b_2.g(), CreatePublicKeyCredential.b_2.f).
package androidx.credentials.exceptions

open class GetCredentialException(message: String?) : Exception(message)
