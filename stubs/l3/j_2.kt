// Stand-in for an obfuscated Glide ResourceEncoder interface; Glide ResourceEncoder is a stand-in as a whole.
package l3

import com.bumptech.glide.load.EncodeStrategy
import java.io.File

interface j_2<T> {
    fun q(resource: T, file: File, options: h_2): Boolean

    fun r(options: h_2): EncodeStrategy
}
