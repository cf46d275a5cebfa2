// Stand-in for an obfuscated androidx graphics-shapes class (not on the class path); a cubic: a holds its points, a()/b() its first anchor.
package G1

open class c_2(@JvmField val a: FloatArray) {
    fun a(): Float = a[0]

    fun b(): Float = a[1]
}
