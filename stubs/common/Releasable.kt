// Stand-in for common.Releasable: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package common

fun interface Releasable {
    fun release()
}
