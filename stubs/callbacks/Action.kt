// Stand-in for callbacks.Action: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package callbacks

fun interface Action {
    fun invoke()
}
