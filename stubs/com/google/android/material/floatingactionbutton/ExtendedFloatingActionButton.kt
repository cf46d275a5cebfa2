// Stand-in for Material's ExtendedFloatingActionButton; Material is a stand-in as a whole: the code reads its
// obfuscated fields R and S (the extended start and end padding).
package com.google.android.material.floatingactionbutton

import android.content.Context
import android.widget.Button

open class ExtendedFloatingActionButton(context: Context) : Button(context) {
    @JvmField var R: Int = 0
    @JvmField var S: Int = 0
}
