// Stand-in for androidx.credentials under an invented name; androidx.credentials is a stand-in as a whole.
package credentials

/** CredentialManagerCallback. */
interface CredentialCallback<R, E> {
    fun onResult(result: R)

    fun onError(e: E)
}
