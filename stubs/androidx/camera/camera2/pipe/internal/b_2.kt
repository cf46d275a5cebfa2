// Stand-in for androidx.camera.camera2.pipe.internal.b_2: an obfuscated CameraX class; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
// It is camera-pipe's CameraPipeLifetime: shutdown actions registered by stage run when it closes.
package androidx.camera.camera2.pipe.internal

import androidx.camera.camera2.pipe.internal.CameraPipeLifetime.ShutdownType

class b_2() {
    var closed = false
    private val actions = ArrayList<Pair<ShutdownType, () -> Unit>>()

    constructor(job: kotlinx.coroutines.Job) : this()

    /** Registers [action] for the [type] stage of shutdown. */
    fun a(type: ShutdownType, action: () -> Unit) {
        synchronized(actions) { actions.add(type to action) }
    }

    fun b() {
        closed = true
        val pending = synchronized(actions) { actions.sortedBy { it.first.ordinal }.also { actions.clear() } }
        pending.forEach { it.second() }
    }
}
