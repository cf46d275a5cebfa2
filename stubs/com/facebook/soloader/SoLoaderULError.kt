// Stand-in for SoLoader's SoLoaderULError: SoLoader is a stand-in as a whole (it loads native libraries, and
// the code calls its obfuscated members such as SoLoader.j and the b_2/t_2/z_2 sources).
package com.facebook.soloader

open class SoLoaderULError(message: String?) : UnsatisfiedLinkError(message)
