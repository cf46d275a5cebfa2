// Stand-in for datastore's shaded protobuf ByteString (obfuscated a for byteAt; datastore is not on the class
// path). Holds its bytes.
package androidx.datastore.preferences.protobuf

class ByteString(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun a(index: Int): Byte = bytes[index]
}
