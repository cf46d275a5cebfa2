// Stand-in for androidx.credentials (with its play-services controllers); a stand-in as a whole: the code
// reaches obfuscated controller members (BeginSignIn.b_2.g(), CreatePublicKeyCredential.b_2.f).
package androidx.credentials.exceptions

class GetCredentialUnknownException(val errorMessage: CharSequence? = null) : GetCredentialException(errorMessage?.toString())
