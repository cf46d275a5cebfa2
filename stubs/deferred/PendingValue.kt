// Stand-in for deferred.PendingValue: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a Deferred wrapper)
package deferred

interface PendingValue {
    fun completedValue(): Any?
}
