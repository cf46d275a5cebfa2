// Stand-in for an obfuscated androidx graphics-shapes class (not on the class path); a corner feature: d tells whether it is convex.
package G1

class e_2(a: List<c_2>, @JvmField val d: Boolean) : g_2(a)
