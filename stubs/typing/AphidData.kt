// Stand-in: kotlin-reflect binary-class reader internal under an invented name; no served jar holds it under this name (the lazy Java type resolver)
package typing

class AphidData(@JvmField val owner: Any?, @JvmField val resolver: resolve.TypeParameterResolver)
