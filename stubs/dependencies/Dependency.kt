// Stand-in for dependencies.Dependency: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package dependencies

interface Dependency
