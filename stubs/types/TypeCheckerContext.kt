// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package types

import markers.TypeConstructorMarker
import typeparams.TypeParameterMarker

/**
 * A type constructor. flags name what it is: "class", "final", "any", "nothing", "integerLiteral",
 * "intersection", "stub", "error"; every constructor is denotable unless "notDenotable" is given.
 */
open class TypeCheckerContext(
    val name: String,
    val parameters: List<TypeParameterMarker> = emptyList(),
    val supertypes: Collection<IntersectionType> = emptyList(),
    vararg flags: String,
) : TypeConstructorMarker {
    val flags: Set<String> = flags.toSet()

    override fun toString(): String = name
}
