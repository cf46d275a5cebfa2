// Stand-in for wrappers.DependencyWrapper: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package wrappers

import dependencies.Dependency

class DependencyWrapper(val dependency: Dependency)
