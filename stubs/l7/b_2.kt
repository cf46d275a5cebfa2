// Stand-in for an obfuscated SoLoader library-loader interface; SoLoader library-loader is a stand-in as a whole.
package l7

interface b_2 {
    fun b(s: String): Boolean
}
