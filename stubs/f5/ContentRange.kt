// Stand-in for Fresco's BytesRange (obfuscated); Fresco is a stand-in as a whole (obfuscated members). Holds
// the range it is given; splitPattern is the library's Content-Range separator pattern.
package f5

import java.util.regex.Pattern

class ContentRange(@JvmField val from: Int, @JvmField val to: Int) {
    companion object {
        @JvmField
        val splitPattern: Lazy<Pattern> = lazy { Pattern.compile("[-/ ]") }
    }
}
