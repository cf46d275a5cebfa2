// Stand-in for SoLoader's loadLibrary (obfuscated); SoLoader is a stand-in as a whole.
package l7

object a_2 {
    @JvmStatic
    fun x(name: String): Boolean {
        System.loadLibrary(name)
        return true
    }
}
