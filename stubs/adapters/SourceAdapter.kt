// Stand-in for adapters.SourceAdapter: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package adapters

class SourceAdapter(val source: AdapterSource)
