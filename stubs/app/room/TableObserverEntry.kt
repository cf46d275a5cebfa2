// Stand-in for app.room.TableObserverEntry: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (Room)
package app.room

/** An observer with the tables it watches. */
class TableObserverEntry(val observer: TableObserver, val tableNames: Array<String>) {
    /** Tells the observer which of its tables are among [tables], compared without case; none, no call. */
    fun notifyByTableNames(tables: Array<out String?>) {
        val invalidated = tableNames.filter { ours -> tables.any { it.equals(ours, ignoreCase = true) } }.toSet()
        if (invalidated.isNotEmpty()) observer.onInvalidated(invalidated)
    }
}
