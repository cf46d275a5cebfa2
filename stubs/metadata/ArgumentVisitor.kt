// Stand-in: kotlin-reflect metadata reader internal under an invented name; no served jar holds it under this name (an annotation argument visitor)
package metadata

interface ArgumentVisitor {
    fun createChildHandler(parent: names.ClassIdentifier, child: names.SimpleName): ArgumentVisitor?

    fun onLoadComplete(countable: names.SimpleName, value: constants.ClassLiteral)

    fun setMetadataField(name: names.SimpleName, str: Any?)

    fun visitOther(name: names.SimpleName, namesList: names.ClassIdentifier, value: names.SimpleName)

    fun createFieldVisitor(name: names.SimpleName): ArrayVisitor?

    fun clearListeners()
}
