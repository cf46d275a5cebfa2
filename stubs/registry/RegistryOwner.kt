// Stand-in for registry.RegistryOwner: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package registry

class RegistryOwner(val registry: Registry) {
    fun interface Registry {
        fun resolve(id: Int): Any?
    }
}
