// Stand-in: a feature-flag event of a bundled library under an invented name; no served jar holds it
package featureflags

class Event(@JvmField val name: String)
