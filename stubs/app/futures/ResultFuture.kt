// Stand-in for app.futures.ResultFuture: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a settable future)
package app.futures

interface ResultFuture {
    fun setResult(value: Any?)

    fun setFailure(failure: Throwable)
}
