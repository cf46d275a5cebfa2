// Stand-in for a Facebook SDK piece under a renamed name (CallbackManager): the Facebook SDK is a stand-in
// as a whole, since the code reaches into obfuscated members the real classes lack.
package resultsimpl

import android.content.Intent
import results.ResultHandler

/** CallbackManagerImpl: hands an activity result to the callback registered for its request code. */
class DefaultResultHandler : ResultHandler {
    private val callbacks = HashMap<Int, (Int, Intent?) -> Boolean>()

    fun registerCallback(requestCode: Int, callback: (Int, Intent?) -> Boolean) {
        callbacks[requestCode] = callback
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbacks[requestCode]?.invoke(resultCode, data) ?: false
}
