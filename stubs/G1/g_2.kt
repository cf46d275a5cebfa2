// Stand-in for an obfuscated androidx graphics-shapes class (not on the class path); a feature: a holds its cubics.
package G1

open class g_2(@JvmField val a: List<c_2>)
