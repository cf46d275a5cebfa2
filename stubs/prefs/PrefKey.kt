// Stand-in for prefs.PrefKey: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a datastore preference key)
package prefs

data class PrefKey<T>(val name: String)
