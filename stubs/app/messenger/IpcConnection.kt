// Stand-in for Firebase's MessengerIpcClient connection (firebase-iid, not on Maven Central; GMS/Firebase are
// stand-ins as a whole). It binds to no service here: it queues the requests it accepts.
package app.messenger

import java.util.ArrayDeque

class IpcConnection(val client: CameraComponentFactory) {
    val pending = ArrayDeque<IpcRequest>()
    /** Queues the request. */
    @Synchronized
    fun trySend(request: IpcRequest): Boolean = pending.add(request)
}
