// Stand-in: media3-muxer internal under an invented name; the muxer is a stand-in as a whole (the code reaches its Mp4 writer internals) (a metadata entry)
package app.metadata

class MetadataEntry(@JvmField val key: String, @JvmField val value: ByteArray, @JvmField val dataType: Int)
