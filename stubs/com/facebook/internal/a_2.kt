// Stand-in for an obfuscated Facebook SDK settings value; the Facebook SDK is a stand-in as a whole. d holds the
// shared default.
package com.facebook.internal

class a_2 {
    companion object {
        @JvmField
        val d: Lazy<a_2> = lazy { a_2() }
    }
}
