// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package flexible

import types.FlexibleType
import types.SimpleType

object FlexibleTypes {
    @JvmStatic
    fun upperIfFlexible(type: Any?): SimpleType = (type as? FlexibleType)?.upperBound ?: type as SimpleType
}
