// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package tasks

import app.core.RequestState

fun interface RequestHandler {
    fun run(state: RequestState, retry: Boolean)
}
