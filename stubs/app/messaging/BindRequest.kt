// Stand-in for Firebase messaging's service-connection BindRequest under a renamed name; Firebase messaging
// is not on the class path. Its completion is a plain future.
package app.messaging

import android.content.Intent
import java.util.concurrent.CompletableFuture

class BindRequest(val intent: Intent) {
    val completion = CompletableFuture<Void?>()
}
