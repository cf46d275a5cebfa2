// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package typeconv

import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

object VarianceMapper {
    @JvmStatic
    fun toTypeVariance(variance: KVariance): TypeVariance = when (variance) {
        KVariance.IN -> TypeVariance.IN
        KVariance.OUT -> TypeVariance.OUT
        KVariance.INVARIANT -> TypeVariance.INV
    }
}
