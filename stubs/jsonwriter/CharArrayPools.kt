// Stand-in: kotlinx-serialization-json's CharArrayPool (invented name); kotlinx-serialization-json is not on the class path and its pools are internal
package jsonwriter

class CharArrayPools {
    @JvmField var charCount = 0
    @JvmField val arrays = ArrayDeque<CharArray>()

    companion object {
        @JvmField
        val shared = CharArrayPools()
    }
}
