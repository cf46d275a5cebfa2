// Stand-in for a GMS client piece (GoogleApiClient dual connection) under an invented name; GMS is a stand-in as a whole (obfuscated members).
package apiclient

import android.os.Bundle
import gmscommon.ConnectionOutcome

/** ConnectionCallbacks together with OnConnectionFailedListener. */
interface ConnectionListener {
    fun onConnected(connectionHint: Bundle?)

    fun onConnectionSuspended(cause: Int)

    fun onConnectionFailed(connectionResult: ConnectionOutcome?)
}
