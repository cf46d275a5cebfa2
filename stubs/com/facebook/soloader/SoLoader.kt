// Stand-in for SoLoader's SoLoader: SoLoader is a stand-in as a whole (obfuscated j for loadLibrary). Loads
// through System.loadLibrary.
package com.facebook.soloader

object SoLoader {
    @JvmStatic
    fun j(flags: Int, name: String): Boolean {
        System.loadLibrary(name)
        return true
    }
}
