// Stand-in for actions.Producer: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package actions

fun interface Producer {
    fun invoke(): Any?
}
