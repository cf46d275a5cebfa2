// Stand-in for Glide's RequestManager (obfuscated); Glide is a stand-in as a whole. Holds what it was made with.
package com.bumptech.glide

import android.content.Context
import com.bumptech.glide.manager.h_2

open class o_2(val glide: b_2, val lifecycle: h_2, val treeNode: com.bumptech.glide.manager.o_2, val context: Context)
