// Stand-in for Firebase's MessengerIpcClient request (firebase-iid, not on Maven Central; GMS/Firebase are stand-ins
// as a whole).
package app.messenger

import tasks.TaskSource

/** A request to the messenger service; its completion source hands out the caller's task. */
open class IpcRequest {
    val completion = TaskSource()
}
