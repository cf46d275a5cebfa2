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
import types.ClassifierType
import types.FlexibleType
import types.IntersectionType
import types.SimpleType
import types.TypeArgumentMarker
import types.TypeArgumentProjection
import types.TypeCheckerContext

interface TypeSystemContext {
    fun validateType(type: TypeMarker)
    fun flexibleLowerBound(lowerBound: FlexibleType): SimpleType
    fun isStarProjection(typeProjection: TypeArgumentProjection): Boolean
    fun captureUnwrapped(type: TypeMarker): CapturedType
    fun argumentAt(typeList: TypeArgumentList, index: Int): TypeArgumentProjection
    fun makeNullable(type: TypeMarker): SimpleType
    fun typeParameterAt(projection: TypeConstructorMarker, index: Int): TypeParameterMarker
    fun makeNotNullable(type: TypeMarker): SimpleType
    fun supertypesOf(projection: TypeConstructorMarker): Collection<*>
    fun isSameType(type: TypeMarker, clearType: TypeMarker): Boolean
    fun isCapturedMarked(type: CapturedType): Boolean
    fun isClassConstructor(constructor: TypeConstructorMarker): Boolean
    fun lowerBoundIfFlexible(type: TypeBase): SimpleType
    fun flexibleUpperBound(type: FlexibleType): SimpleType
    fun isDenotable(constructor: TypeConstructorMarker): Boolean
    fun isIntegerLiteralConstructor(constructor: TypeConstructorMarker): Boolean
    fun lowerConstructor(type: TypeBase): TypeCheckerContext
    fun projectionType(typeProjection: TypeArgumentProjection): IntersectionType
    fun lowerBoundOf(receiver: FlexibleType): SimpleType
    fun intersectTypes(types: ArrayList<*>): IntersectionType
    fun canCaptureSimple(type: TypeMarker): Boolean
    fun captureFromArguments(type: TypeMarker): SimpleType
    fun captureSimple(type: SimpleType): CapturedType
    fun argumentOrNull(type: TypeMarker, index: Int): TypeArgumentProjection?
    fun isParameterOf(typeParameter: TypeParameterMarker, typeParameterConstructor: TypeConstructorMarker): Boolean
    fun captureStatus(receiver: CapturedType): CaptureStatus
    fun validateArguments(receiverType: TypeMarker)
    fun variance(receiver: TypeParameterMarker): TypeVariance
    fun isFlexibleImpl(receiver: TypeBase): Boolean
    fun argumentCount(typeList: TypeArgumentList): Int
    fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean
    fun asSimpleType(type: TypeBase): SimpleType?
    fun projectionVariance(typeProjection: TypeArgumentProjection): TypeVariance
    fun hasFinalClassConstructor(type: TypeMarker): Boolean
    fun typeArgumentsCount(receiver: TypeBase): Int
    fun hasNotNullWrapper(type: TypeBase): Boolean
    fun asProjection(receiver: TypeArgumentContainer): TypeArgumentProjection
    fun createType(type1: TypeConstructor, type2: TypeConstructor): IntersectionType
    fun hasDenotableConstructor(type: TypeMarker): Boolean
    fun areEqualConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean
    fun unwrapType(receiver: TypeBase): IntersectionType
    fun visitConstructor(it: TypeMarker, other: TypeConstructorMarker)
    fun parametersCount(receiver: TypeConstructorMarker): Int
    fun isNotNullWrapper(type: TypeMarker): Boolean
    fun hasDifferentNullability(type: IntersectionType): Boolean
    fun possibleConstructors(type: TypeMarker): Set<TypeConstructorMarker>
    fun argumentsOf(receiver: TypeMarker): TypeArgumentList
    fun isSingleClassifier(type: TypeMarker): Boolean
    fun typeArgumentMarker(receiver: TypeBase): TypeArgumentMarker
    fun newCheckerState(subType: TypeMarker): TypeCheckerState
    fun isStubType(type: TypeMarker): Boolean
    fun upperBoundOf(receiver: FlexibleType): SimpleType
    fun asFlexibleType(type: TypeBase): FlexibleType?
    fun hasDifferentConstructors(type: TypeBase): Boolean
    fun upperBoundIfFlexible(type: TypeBase): SimpleType
    fun classifierAsSimple(receiver: ClassifierType): SimpleType?
    fun prepareType(type: TypeBase): TypeBase
    fun resolveIfNeeded(receiver: TypeBase)
    fun isNullableType(receiver: TypeBase): Boolean
    fun captureResult(type: CapturedType): CaptureResult
    fun isIntersectionConstructor(type: TypeConstructorMarker): Boolean
    fun argumentOf(receiver: TypeBase, index: Int): TypeArgumentProjection
    fun capturedLowerType(type: CapturedType): IntersectionType
    fun checkFlexible(receiver: TypeBase)
    fun typeConstructorOf(type: TypeMarker): TypeCheckerContext
    fun isIntersectionNotNull(type: TypeMarker): Boolean
    fun isNothingConstructor(type: TypeConstructorMarker): Boolean
    fun isDefinitelyNotNull(receiver: CapturedType): Boolean
    fun isFinalClassConstructor(constructor: TypeConstructorMarker): Boolean
}
