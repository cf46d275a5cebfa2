// Stand-in for factories.IndexedFactory: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (React Native's default turbo-module delegate builder)
package factories

class IndexedFactory(val kind: Int)
