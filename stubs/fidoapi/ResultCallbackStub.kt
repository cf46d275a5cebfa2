// Stand-in for a GMS FIDO piece under an invented name; GMS is a stand-in as a whole (obfuscated members).
package fidoapi

import android.os.Binder

/** The callback binder the remote side reports its result to; holds the task source it completes. */
class ResultCallbackStub(val source: Any?) : Binder()
