// Stand-in for Glide's Glide (obfuscated); Glide is a stand-in as a whole (obfuscated members). Only the type.
package com.bumptech.glide

open class b_2
