// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package types

import arguments.TypeArgumentContainer
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/** A type argument; a star projection has no type. */
class TypeArgumentProjection(val type: IntersectionType?, val variance: TypeVariance) :
    TypeArgumentMarker, TypeArgumentContainer, kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker {
    val isStar: Boolean get() = type == null
}
