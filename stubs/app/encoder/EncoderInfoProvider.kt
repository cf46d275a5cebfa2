// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (encoder info by mime type)
package app.encoder

interface EncoderInfoProvider : EncoderInfoLookup {
    interface Info {
        fun isSizeSupported(width: Int, height: Int): Boolean
    }

    fun find(mime: String): Info?
}
