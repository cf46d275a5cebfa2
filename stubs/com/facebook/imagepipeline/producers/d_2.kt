// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package com.facebook.imagepipeline.producers

import android.net.Uri
import com.facebook.imagepipeline.core.DownsampleMode

/** ProducerContext: the request (a), its extras and the pipeline config (m). */
class d_2(@JvmField val a: Request, @JvmField val m: Config) {
    class Size(val width: Int, val height: Int)

    class Request(
        val sourceUri: Uri?,
        val downsampleOverride: DownsampleMode?,
        val rotationOptions: Any?,
        val resizeOptions: Size?,
    )

    class Experiments(@JvmField val u: Boolean)

    class Config(@JvmField val v: Experiments)

    val extras = LinkedHashMap<String, Any?>()

    /** putExtra with the value first. */
    fun h(value: Any?, key: String) {
        extras[key] = value
    }
}
