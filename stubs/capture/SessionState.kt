// Stand-in for capture.SessionState: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe capture session state)
package capture

class SessionState {
    var listener: Any? = null
    var active = false
    val lock = Any()
    var current: Any? = null
    var keys: Set<Any?> = emptySet()
    var items: List<Any?> = emptyList()
    var count = 0
    val pending = ArrayList<Any?>()
}
