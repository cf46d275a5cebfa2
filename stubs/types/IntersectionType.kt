// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package types

import markers.TypeMarker

/** A Kotlin type: a SimpleType or a FlexibleType. */
abstract class IntersectionType : TypeMarker {
    var resolved = false

    /** Forces a lazily computed type. */
    open fun resolve() {
        resolved = true
    }
}
