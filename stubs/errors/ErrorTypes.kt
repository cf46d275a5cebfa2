// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package errors

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import types.SimpleType
import types.TypeCheckerContext

object ErrorTypes {
    @JvmStatic
    fun createErrorType(kind: ErrorTypeKind, detail: String): SimpleType =
        SimpleType(TypeCheckerContext("[Error type: $kind $detail]", emptyList(), emptyList(), "error"), emptyList(), false)
}
