// Stand-in for app.inject.ValueProvider: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (Firebase components' Provider)
package app.inject

fun interface ValueProvider {
    fun get(): Any?
}
