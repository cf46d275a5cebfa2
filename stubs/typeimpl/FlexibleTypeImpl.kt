// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package typeimpl

import types.FlexibleType
import types.SimpleType

class FlexibleTypeImpl(lowerBound: SimpleType, upperBound: SimpleType) : FlexibleType(lowerBound, upperBound) {
    override fun equals(other: Any?): Boolean =
        other is FlexibleTypeImpl && other.lowerBound == lowerBound && other.upperBound == upperBound

    override fun hashCode(): Int = lowerBound.hashCode() * 31 + upperBound.hashCode()

    override fun toString(): String = "($lowerBound..$upperBound)"
}
