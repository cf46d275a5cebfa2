// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package com.facebook.imagepipeline.producers

import com.facebook.imagepipeline.core.DownsampleMode

/** DecodeProducer: its downsample mode (e) and whether network images are downsampled (f). */
class t_2(@JvmField val e: DownsampleMode, @JvmField val f: Boolean)
