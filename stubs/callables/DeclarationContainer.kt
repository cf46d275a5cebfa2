// Stand-in for a kotlin-reflect internal under an invented name; kotlin-reflect's own are internal and typed on its own descriptor classes.
package callables

/** KDeclarationContainerImpl: the class or package the callables belong to. */
class DeclarationContainer(val jClass: Class<*>)
