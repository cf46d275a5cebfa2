// Stand-in: kotlin-reflect binary-class reader internal under an invented name; no served jar holds it under this name
package resolve

class TypeParameterResolver
