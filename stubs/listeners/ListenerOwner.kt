// Stand-in for listeners.ListenerOwner: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package listeners

class ListenerOwner(val registry: Registry) {
    class Registry {
        val listeners = ArrayList<RegisteredListener>()

        fun unregister(listener: RegisteredListener) {
            listeners.remove(listener)
        }
    }
}
