// Stand-in for registry.Entry: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a React Native event registry)
package registry

class Entry(val key: Any?)
