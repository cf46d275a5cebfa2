// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package types

import markers.TypeArgumentList
import markers.TypeConstructor

open class SimpleType(
    val constructor: TypeCheckerContext,
    val arguments: List<TypeArgumentProjection>,
    val isMarkedNullable: Boolean,
) : IntersectionType(), TypeConstructor, TypeArgumentList {
    override fun equals(other: Any?): Boolean =
        other is SimpleType && other.constructor == constructor && other.arguments == arguments &&
            other.isMarkedNullable == isMarkedNullable

    override fun hashCode(): Int = constructor.hashCode() * 31 + arguments.hashCode() + if (isMarkedNullable) 1 else 0

    override fun toString(): String = constructor.name + (if (isMarkedNullable) "?" else "")
}
