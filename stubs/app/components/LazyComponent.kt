// Stand-in for app.components.LazyComponent: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.components

class LazyComponent
