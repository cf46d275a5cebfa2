// Stand-in for app.registry.LazyRegistry: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.registry

class LazyRegistry
