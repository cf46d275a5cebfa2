// Stand-in for SoLoader's unpacking SoSource (obfuscated); SoLoader is a stand-in as a whole. Holds its
// directory (a) and the libraries it should hold (f()); d(flags) records that it was asked to unpack.
package com.facebook.soloader

import java.io.File

open class z_2(@JvmField val a: File, private val contents: Array<Dso>) : t_2() {
    class Dso(@JvmField val a: String)

    var preparedWith: Int? = null

    fun f(): Array<Dso> = contents

    fun d(flags: Int) {
        preparedWith = flags
    }
}
