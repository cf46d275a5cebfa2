// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package factories

import camerahooks.CallbackList
import typeimpl.FlexibleTypeImpl
import types.IntersectionType
import types.SimpleType

object FlexibleTypeFactory {
    @JvmStatic
    fun create(lowerBound: SimpleType, upperBound: SimpleType): IntersectionType =
        if (lowerBound == upperBound) lowerBound else FlexibleTypeImpl(lowerBound, upperBound)

    /** The list holder that R8 shares with this factory's class (camera2-pipe's session callbacks). */
    @JvmStatic
    fun holderOf(callbacks: List<Any?>): CallbackList = CallbackList(callbacks)
}
