// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package imaging

/** Fresco's QualityInfo: how good a decoded result is. */
data class DeepLinkResult(val quality: Int, val isOfGoodEnoughQuality: Boolean, val isOfFullQuality: Boolean) {
    companion object {
        @JvmField
        val FULL = DeepLinkResult(Int.MAX_VALUE, true, true)
    }
}
