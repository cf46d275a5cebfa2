// Stand-in: a Dagger-style context module under an invented name; no served jar holds it
package inject

class ContextHolder(@JvmField val context: Any?)
