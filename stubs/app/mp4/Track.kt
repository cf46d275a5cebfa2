// Stand-in: media3-muxer internal under an invented name; the muxer is a stand-in as a whole (the code reaches its Mp4 writer internals) (a track)
package app.mp4

class Track(@JvmField val id: Int, @JvmField val format: Any?)
