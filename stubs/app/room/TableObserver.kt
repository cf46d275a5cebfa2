// Stand-in for app.room.TableObserver: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (Room)
package app.room

interface TableObserver {
    /** A remote observer hears of changes through its own process, not from this one. */
    val isRemote: Boolean get() = false

    fun onInvalidated(tables: Set<String>)
}
