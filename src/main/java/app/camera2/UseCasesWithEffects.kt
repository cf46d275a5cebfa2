/*
 * Passes use cases and effects to PromotionEvents, fixing the remaining arguments as three nulls,
 * false and 1400.
 */
package app.camera2

class UseCasesWithEffects(useCases: List<*>, effects: List<*>) : PromotionEvents(useCases,  effects, null, null, null, false, 1400) {

    constructor(settings: OperationContext) : this(settings.useCases, settings.effects)

}
