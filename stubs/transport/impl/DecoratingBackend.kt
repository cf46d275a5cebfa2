// Stand-in for transport.impl.DecoratingBackend: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (datatransport)
package transport.impl

fun interface DecoratingBackend {
    fun decorate(event: Any?): Any?
}
