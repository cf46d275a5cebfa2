// Stand-in for modes.ModeSource: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package modes

fun interface ModeSource {
    fun mode(): Enum<*>
}
