// Stand-in for a kotlin-reflect internal under an invented name; kotlin-reflect's own are internal and typed on its own descriptor classes.
package declarations

import descriptors.*

/** DeclarationDescriptorVisitor. */
interface DeclarationVisitor<R, D> {
    fun visitPackageFragment(descriptor: PackageFragmentNode?, data: D): R
    fun visitPackageView(descriptor: PackageViewNode?, data: D): R
    fun visitFunction(descriptor: FunctionDeclaration, data: D): R
    fun visitTypeParameter(descriptor: TypeParameterNode?, data: D): R
    fun visitClass(descriptor: ClassNode?, data: D): R
    fun visitTypeAlias(descriptor: TypeAliasNode?, data: D): R
    fun visitModule(descriptor: ModuleNode?, data: D): R
    fun visitConstructor(descriptor: ConstructorNode, data: D): R
    fun visitScript(descriptor: ScriptNode?, data: D): R
    fun visitProperty(descriptor: AnimationLogger, data: D): R
    fun visitValueParameter(descriptor: ValueParameterNode?, data: D): R
    fun visitPropertyGetter(descriptor: PropertyGetterNode, data: D): R
    fun visitPropertySetter(descriptor: PropertySetterNode, data: D): R
}
