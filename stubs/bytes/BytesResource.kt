// Stand-in: Glide's BytesResource (invented name); Glide is a stand-in as a whole (the code reaches its obfuscated members)
package bytes

class BytesResource(private val bytes: ByteArray) : engine.Resource<ByteArray> {
    override fun get(): ByteArray = bytes

    override fun recycle() {}
}
