// Stand-in for a pool's object factory in a bundled library (renamed by the decompiler).
package factory

interface ObjectFactory {
    fun create(): Any
}
