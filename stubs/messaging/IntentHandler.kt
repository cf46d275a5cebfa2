// Stand-in for messaging.IntentHandler: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (FCM's intent handler)
package messaging

import android.content.Intent

fun interface IntentHandler {
    fun handleIntent(intent: Intent?)
}
