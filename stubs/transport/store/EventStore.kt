// Stand-in for transport.store.EventStore: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (datatransport)
package transport.store

fun interface EventStore {
    fun runGuarded(task: Any)
}
