// Stand-in for elementhandles.ElementHandle: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package elementhandles

class ElementHandle(val element: Any?)
