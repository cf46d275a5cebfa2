// Stand-in for androidx.credentials under an invented name; androidx.credentials is a stand-in as a whole.
package credentials

/** GetCredentialResponse: holds the credential. */
class CredentialResponse(val credential: Any?)
