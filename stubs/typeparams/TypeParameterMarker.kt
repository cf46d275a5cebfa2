// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package typeparams

import kotlin.reflect.KVariance
import markers.TypeConstructorMarker

class TypeParameterMarker(val owner: TypeConstructorMarker?, private val variance: KVariance) {
    fun getVariance(): KVariance = variance
}
