// Stand-in for dispatch.ScopeHandle: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package dispatch

fun interface ScopeHandle {
    fun close(cause: Throwable?)
}
