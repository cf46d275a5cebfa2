// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package com.facebook.imagepipeline.producers

/** BaseConsumer's status helpers. */
object c_2 {
    /** isLast */
    @JvmStatic
    fun a(status: Int): Boolean = (status and 1) == 1

    /** isNotLast */
    @JvmStatic
    fun b(status: Int): Boolean = !a(status)

    /** statusHasFlag */
    @JvmStatic
    fun l(status: Int, flag: Int): Boolean = (status and flag) == flag
}
