// Stand-in for a Dagger/transport-runtime provider (renamed or obfuscated by the decompiler).
package metadata

interface MetadataProvider {
    fun get(): Any?
}
