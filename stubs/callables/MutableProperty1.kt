// Stand-in for a kotlin-reflect internal under an invented name; kotlin-reflect's own are internal and typed on its own descriptor classes.
package callables

/** KMutableProperty1Impl: a property of [container] described by [descriptor]. */
class MutableProperty1(val container: DeclarationContainer, val descriptor: Any)
