// Stand-in for dispatch.DispatcherFactory: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a coroutine dispatcher scope helper)
package dispatch

object DispatcherFactory {
    @JvmStatic
    fun close(handle: ScopeHandle, cause: Throwable?) {
        handle.close(cause)
    }
}
