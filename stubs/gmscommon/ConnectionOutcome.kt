// Stand-in for a GMS client piece (GoogleApiClient dual connection) under an invented name; GMS is a stand-in as a whole (obfuscated members).
package gmscommon

/** ConnectionResult: an error code, 0 for success. */
class ConnectionOutcome(val errorCode: Int) {
    fun isSuccess(): Boolean = errorCode == 0

    companion object {
        @JvmField val RESULT_SUCCESS = ConnectionOutcome(0)
    }
}
