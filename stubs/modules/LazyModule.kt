// Stand-in for modules.LazyModule: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package modules

class LazyModule(val lazyDependency: Any)
