// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package com.facebook.imagepipeline.producers

import android.graphics.Bitmap
import imaging.CloseableImage
import imaging.DeepLinkResult
import imaging.MissionBoardTrigger
import references.CloseableReference

/**
 * DecodeProducer's ProgressiveDecoder, as its job runnable reaches into it: decode options (f), the
 * producer context (c), the listener (e), the job scheduler's times (h), the decoder and leak
 * handler (j), the log tag (d) and the consumer (b).
 */
open class s_2(
    @JvmField val f: Options,
    @JvmField val c: Any,
    @JvmField val e: Listener,
    @JvmField val h: Scheduler,
    @JvmField val j: Producer,
    @JvmField val b: Consumer,
) {
    class Options(val bitmapConfig: Bitmap.Config)

    interface Listener {
        fun c(context: Any, producerName: String)
        fun i(context: Any, producerName: String, extraMap: Map<String, String>?)
        fun k(context: Any, producerName: String, error: Throwable, extraMap: Map<String, String>?)
    }

    /** Job scheduler times: queued (h) and started (i_2). */
    class Scheduler(@JvmField var h: Long, @JvmField var i_2: Long)

    fun interface Decoder {
        fun decode(image: MissionBoardTrigger, length: Int, quality: DeepLinkResult, options: Options): CloseableImage?
    }

    class References(@JvmField val b: Any)

    class Producer(@JvmField val c: Decoder, @JvmField val j: References)

    interface Consumer {
        fun e(error: Throwable)
        fun g(status: Int, result: CloseableReference<CloseableImage>?)
    }

    @JvmField var g: Boolean = false
    @JvmField var i_2: Int = 0
    @JvmField val d: String = "ProgressiveDecoder"
    var finished: Boolean = false
        private set

    /** getIntermediateImageEndOffset */
    open fun n(image: MissionBoardTrigger): Int = image.size()

    /** getQualityInfo */
    open fun o(): DeepLinkResult = DeepLinkResult.FULL

    /** getExtraMap */
    open fun m(
        image: CloseableImage?,
        queueTime: Long,
        quality: DeepLinkResult,
        isFinal: Boolean,
        imageFormatName: String,
        encodedImageSize: String,
        requestImageSize: String,
        sampleSize: String,
    ): Map<String, String>? = mapOf(
        "queueTime" to queueTime.toString(),
        "hasGoodQuality" to quality.isOfGoodEnoughQuality.toString(),
        "isFinal" to isFinal.toString(),
        "imageFormat" to imageFormatName,
        "encodedImageSize" to encodedImageSize,
        "requestedImageSize" to requestImageSize,
        "sampleSize" to sampleSize,
    )

    /** maybeFinish */
    open fun q(isFinished: Boolean) {
        if (isFinished) finished = true
    }

    var lastDecoded: CloseableImage? = null
        private set

    /** setImageExtras: remembers the decoded image. */
    open fun r(image: MissionBoardTrigger, decoded: CloseableImage?, callId: Int) {
        lastDecoded = decoded
    }
}
