// Stand-in for a bundled library's click owner (renamed by the decompiler).
package owners

interface Owner {
    fun handleClick()
}
