// Stand-in for Glide's RequestManagerFactory (obfuscated); Glide is a stand-in as a whole.
package com.bumptech.glide.manager

import android.content.Context

interface m_2 {
    fun c(glide: com.bumptech.glide.b_2, lifecycle: h_2, treeNode: o_2, context: Context): com.bumptech.glide.o_2
}
