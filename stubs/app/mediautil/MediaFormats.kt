// Stand-in: media3-muxer internal under an invented name; the muxer is a stand-in as a whole (the code reaches its Mp4 writer internals) (MediaFormat helpers)
package app.mediautil

object MediaFormats {
    @JvmStatic
    fun getFloat(format: android.media.MediaFormat, key: String, fallback: Float): Float =
        if (format.containsKey(key)) format.getFloat(key) else fallback

    @JvmStatic
    fun toTrackFormat(format: android.media.MediaFormat): Any? = format
}
