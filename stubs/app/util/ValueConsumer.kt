// Stand-in for app.util.ValueConsumer: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.util

fun interface ValueConsumer {
    fun accept(value: Any?)
}
