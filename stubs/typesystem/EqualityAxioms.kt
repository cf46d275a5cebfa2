// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package typesystem

import markers.TypeConstructorMarker

fun interface EqualityAxioms {
    fun areEqual(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean
}
