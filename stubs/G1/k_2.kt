// Stand-in for an obfuscated androidx graphics-shapes class (not on the class path); a progressable feature: b is its feature.
package G1

class k_2(@JvmField val b: g_2)
