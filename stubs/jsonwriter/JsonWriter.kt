// Stand-in: kotlinx-serialization-json's InternalJsonWriter (invented name); kotlinx-serialization-json is not on the class path and its pools are internal
package jsonwriter

interface JsonWriter {
    fun write(text: String)

    fun releaseCharBuffer()
}
