// Stand-in for app.components.LazyProviderSet: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (Firebase components' LazySet)
package app.components

import app.inject.ValueProvider

class LazyProviderSet {
    val providers = HashSet<ValueProvider>()
    var actualSet: MutableSet<Any?>? = null
}
