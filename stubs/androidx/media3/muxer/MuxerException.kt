// Stand-in: media3-muxer MuxerException; the muxer is a stand-in as a whole (its Mp4 writer internals appear under invented names)
package androidx.media3.muxer

class MuxerException(message: String?, cause: Throwable?) : Exception(message, cause)
