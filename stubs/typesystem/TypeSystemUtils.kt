// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package typesystem

import arguments.DefinitelyNotNullType
import arguments.TypeArgumentContainer
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import markers.CapturedType
import markers.TypeArgumentList
import markers.TypeBase
import markers.TypeConstructor
import markers.TypeConstructorMarker
import markers.TypeMarker
import typeimpl.FlexibleTypeImpl
import typeparams.TypeParameterMarker
import types.FlexibleType
import types.IntersectionType
import types.SimpleType
import types.TypeArgumentMarker
import types.TypeArgumentProjection
import types.TypeCheckerContext

/** The type-system operations, over the plain types of the stand-in (SimpleType, FlexibleType, TypeCheckerContext). */
object TypeSystemUtils {
    private fun lower(type: Any?): SimpleType = (type as? FlexibleType)?.lowerBound ?: type as SimpleType

    private fun ctor(constructor: TypeConstructorMarker): TypeCheckerContext = constructor as TypeCheckerContext

    @JvmStatic fun validateType(type: TypeMarker) = check(type is IntersectionType) { "not a type: $type" }

    @JvmStatic fun validateArguments(type: TypeMarker) = check(type is IntersectionType) { "not a type: $type" }

    @JvmStatic fun lowerBound(type: FlexibleType): SimpleType = type.lowerBound

    @JvmStatic fun upperBound(type: FlexibleType): SimpleType = type.upperBound

    @JvmStatic fun asSimpleType(type: Any?): SimpleType? = type as? SimpleType

    @JvmStatic fun asFlexibleType(type: Any?): FlexibleType? = type as? FlexibleType

    @JvmStatic fun notNullWrapper(type: Any?): DefinitelyNotNullType? = type as? DefinitelyNotNullType

    @JvmStatic fun typeConstructor(type: Any?): TypeCheckerContext = lower(type).constructor

    @JvmStatic fun argumentsCount(type: Any?): Int = lower(type).arguments.size

    @JvmStatic fun argument(type: Any?, index: Int): TypeArgumentProjection = lower(type).arguments[index]

    @JvmStatic fun argumentsOf(type: TypeMarker): TypeArgumentList = lower(type)

    @JvmStatic fun typeArgumentMarker(type: TypeBase): TypeArgumentMarker =
        TypeArgumentProjection(type as IntersectionType, TypeVariance.INV)

    @JvmStatic fun projectionOf(container: TypeArgumentContainer): TypeArgumentProjection = container as TypeArgumentProjection

    @JvmStatic fun projectionVariance(projection: TypeArgumentProjection): TypeVariance = projection.variance

    @JvmStatic fun isStarProjection(projection: TypeArgumentProjection): Boolean = projection.isStar

    /**
     * A star projection has no type in this stub, so this throws on one and ignores context,
     * unlike kotlin-reflect, where a star projection's type is its parameter's upper bound.
     */
    @JvmStatic fun projectionType(context: TypeSystemContext, projection: TypeArgumentProjection): IntersectionType =
        checkNotNull(projection.type) { "a star projection has no type" }

    @JvmStatic fun isNullableType(type: Any?): Boolean = when (type) {
        is SimpleType -> type.isMarkedNullable
        is FlexibleType -> type.upperBound.isMarkedNullable
        else -> false
    }

    @JvmStatic fun isMarkedNullable(type: TypeMarker): Boolean = (type as? SimpleType)?.isMarkedNullable ?: false

    /**
     * For a flexible type this gives a simple type built from the lower bound alone, unlike
     * kotlin-reflect, which keeps the type flexible and changes both bounds.
     */
    @JvmStatic fun withNullability(type: TypeMarker, nullable: Boolean): SimpleType =
        lower(type).let { SimpleType(it.constructor, it.arguments, nullable) }

    @JvmStatic fun isStubType(type: TypeMarker): Boolean = "stub" in typeConstructor(type).flags

    @JvmStatic fun isSameType(a: TypeMarker, b: TypeMarker): Boolean = a == b

    @JvmStatic fun isSingleClassifier(context: TypeSystemContext, type: TypeMarker): Boolean =
        type is SimpleType && !isIntersectionConstructor(type.constructor)

    @JvmStatic fun unwrapType(type: TypeBase): IntersectionType = type as IntersectionType

    @JvmStatic fun prepareType(context: TypeSystemContext, type: TypeBase): TypeBase = type

    @JvmStatic fun createType(context: TypeSystemContext, lowerBound: TypeConstructor, upperBound: TypeConstructor): IntersectionType =
        FlexibleTypeImpl(lowerBound as SimpleType, upperBound as SimpleType)

    @JvmStatic fun newCheckerState(context: TypeSystemContext, subType: TypeMarker): TypeCheckerState =
        TypeCheckerState(context, subType)

    @JvmStatic fun possibleConstructors(context: TypeSystemContext, type: TypeMarker): Set<TypeConstructorMarker> =
        setOf(typeConstructor(type))

    @JvmStatic fun captureType(context: TypeSystemContext, type: Any): CapturedType {
        val original = type as SimpleType
        return object : CapturedType {
            override val lowerType: IntersectionType? = original
            override val status: CaptureStatus = CaptureStatus.FOR_SUBTYPING
            override val isMarkedNullable: Boolean = original.isMarkedNullable
        }
    }

    /**
     * Gives the type itself, or a flexible type's lower bound, without capturing anything and
     * never null, unlike kotlin-reflect, which returns null when every argument is invariant.
     */
    @JvmStatic fun captureFromArguments(type: TypeMarker): SimpleType = lower(type)

    @JvmStatic fun captureResult(type: CapturedType): CaptureResult = CaptureResult(type)

    @JvmStatic fun capturedLowerType(type: CapturedType): IntersectionType = checkNotNull(type.lowerType)

    @JvmStatic fun captureStatus(type: CapturedType): CaptureStatus = type.status

    @JvmStatic fun isCapturedMarked(type: CapturedType): Boolean = type.isMarkedNullable

    @JvmStatic fun areSameConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean = c1 == c2

    @JvmStatic fun parametersCount(constructor: TypeConstructorMarker): Int = ctor(constructor).parameters.size

    @JvmStatic fun typeParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterMarker =
        ctor(constructor).parameters[index]

    @JvmStatic fun isParameterOf(parameter: TypeParameterMarker, constructor: TypeConstructorMarker): Boolean =
        parameter.owner == constructor

    @JvmStatic fun supertypes(constructor: TypeConstructorMarker): Collection<*> = ctor(constructor).supertypes

    @JvmStatic fun isDenotable(constructor: TypeConstructorMarker): Boolean = "notDenotable" !in ctor(constructor).flags

    @JvmStatic fun isFinalClassConstructor(constructor: TypeConstructorMarker): Boolean = "final" in ctor(constructor).flags

    @JvmStatic fun isClassConstructor(constructor: TypeConstructorMarker): Boolean = "class" in ctor(constructor).flags

    @JvmStatic fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean = "any" in ctor(constructor).flags

    @JvmStatic fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean = "nothing" in ctor(constructor).flags

    @JvmStatic fun isIntegerLiteralConstructor(constructor: TypeConstructorMarker): Boolean =
        "integerLiteral" in ctor(constructor).flags

    @JvmStatic fun isIntersectionConstructor(constructor: TypeConstructorMarker): Boolean =
        "intersection" in ctor(constructor).flags
}
