// Stand-in for app.deferred.DeferredHandler: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (Firebase components)
package app.deferred

fun interface DeferredHandler {
    fun handle(provider: Any?)
}
