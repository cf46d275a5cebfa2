// Stand-in for app.room.TableObserverRegistry: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (Room invalidation tracker)
package app.room

class TableObserverRegistry {
    val observerMap = LinkedHashMap<TableObserver, TableObserverEntry?>()
}
