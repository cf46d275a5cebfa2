// Stand-in for app.components.DeferredProvider: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (Firebase components' OptionalProvider)
package app.components

import app.deferred.DeferredHandler
import app.inject.ValueProvider

class DeferredProvider {
    var handler: DeferredHandler? = null
    var delegate: ValueProvider? = EMPTY

    companion object {
        val EMPTY = ValueProvider { null }
    }
}
