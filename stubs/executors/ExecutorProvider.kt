// Stand-in for executors.ExecutorProvider: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package executors

fun interface ExecutorProvider {
    fun invoke(): Any?
}
