// Stand-in for common.Errors: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package common

object Errors {
    fun unexpectedElement(iterator: Iterator<*>): Throwable = IllegalStateException("unexpected element: ${iterator.next()}")
}
