// Stand-in for listeners.RegisteredListener: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package listeners

interface RegisteredListener
