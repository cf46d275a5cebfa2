// Stand-in for a kotlin-reflect internal under an invented name; kotlin-reflect's own are internal and typed on its own descriptor classes.
package callables

/** KProperty0Impl: a property of [container] described by [descriptor]. */
class Property0(val container: DeclarationContainer, val descriptor: Any)
