// Stand-in: media3-muxer internal under an invented name; the muxer is a stand-in as a whole (the code reaches its Mp4 writer internals) (Mp4Muxer)
package app.mp4

class Mp4Writer {
    class Registry {
        @JvmField val sortedTracks = ArrayList<Track>()
    }

    @JvmField val registry = Registry()
    @JvmField var nextTrackId = 0
    @JvmField val tracks = ArrayList<Track>()
    @JvmField val metadata = ArrayList<app.metadata.MetadataEntry>()

    fun addMetadata(entry: app.metadata.MetadataEntry) {
        metadata.add(entry)
    }
}
