// Stand-in for elementsources.PrimaryElementSource: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package elementsources

class PrimaryElementSource(val element: Any?)
