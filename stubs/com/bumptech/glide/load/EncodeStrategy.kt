// Stand-in for Glide's EncodeStrategy; Glide is a stand-in as a whole (obfuscated members).
package com.bumptech.glide.load

enum class EncodeStrategy {
    SOURCE,
    TRANSFORMED,
    NONE,
}
