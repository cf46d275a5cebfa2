// Stand-in for a GMS client piece (GoogleApiClient dual connection) under an invented name; GMS is a stand-in as a whole (obfuscated members).
package apiclient

import android.os.Bundle
import gmscommon.ConnectionOutcome
import java.util.concurrent.locks.ReentrantLock

/** The state of two connections that report as one to [callbacks]. */
class DualConnectionState(@JvmField val callbacks: ConnectionListener) {
    @JvmField val lock = ReentrantLock()
    @JvmField var primaryResult: ConnectionOutcome? = null
    @JvmField var secondaryResult: ConnectionOutcome? = null
    @JvmField var suspended = false
    @JvmField var connectionHint: Bundle? = null

    companion object {
        /** Once both results are in, reports success or the first failure. */
        @JvmStatic
        fun checkCompleted(state: DualConnectionState) {
            val primary = state.primaryResult ?: return
            val secondary = state.secondaryResult ?: return
            when {
                primary.isSuccess() && secondary.isSuccess() -> state.callbacks.onConnected(state.connectionHint)
                !primary.isSuccess() -> state.callbacks.onConnectionFailed(primary)
                else -> state.callbacks.onConnectionFailed(secondary)
            }
        }

        @JvmStatic
        fun notifySuspended(state: DualConnectionState, cause: Int) {
            state.callbacks.onConnectionSuspended(cause)
        }
    }
}
