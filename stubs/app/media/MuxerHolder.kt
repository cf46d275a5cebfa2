// Stand-in: media3-muxer internal under an invented name; the muxer is a stand-in as a whole (the code reaches its Mp4 writer internals)
package app.media

class MuxerHolder(@JvmField val muxer: Any?) {
    @JvmField var released = false
}
