// Stand-in for a Material Components piece (SearchBar); Material is a stand-in as a whole: the code reads its obfuscated
// fields (j1 = lifted background tint, h1 = background colour, v1 = background shape drawable).
package com.google.android.material.search

import android.content.res.ColorStateList
import shape.ShapeDrawable

class SearchBar {
    @JvmField var j1: ColorStateList? = null
    @JvmField var h1: Int = 0
    @JvmField val v1 = ShapeDrawable()
}
