// Stand-in for app.fonts.FontCallback: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (androidx.core font request callback)
package app.fonts

import android.graphics.Typeface

fun interface FontCallback {
    fun onFontRetrieved(font: Typeface?)
}
