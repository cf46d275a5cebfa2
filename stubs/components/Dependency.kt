// Stand-in for Firebase's Qualified (renamed by the decompiler); Firebase is a stand-in as a whole. A type under
// a qualifier annotation.
package components

data class Dependency<T : Any>(val qualifier: Class<out Annotation>, val type: Class<T>)
