// Stand-in for app.sequence.ElementSequence: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.sequence

class ElementSequence(private val elements: Iterable<Any?>) {
    operator fun iterator(): Iterator<Any?> = elements.iterator()
}
