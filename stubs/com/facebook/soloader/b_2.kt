// Stand-in for SoLoader's apk SoSource (obfuscated), an unpacking source; SoLoader is a stand-in as a whole.
package com.facebook.soloader

import java.io.File

open class b_2(a: File, contents: Array<z_2.Dso>) : z_2(a, contents)
