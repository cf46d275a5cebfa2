// Stand-in for an rn-screens sheet fragment (npm-only library, obfuscated). x1 is its sheet behaviour, whose g() is the sheet's top offset.
package Sd

class I_2(@JvmField val x1: Behavior?) {
    class Behavior(private val offset: Int?) {
        fun g(): Int? = offset
    }
}
