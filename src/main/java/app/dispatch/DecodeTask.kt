/*
 * Acts as one callback object with three entry points, and `target`, `index` and `holder` are cast
 * to a different type by each. `execute` resumes a step chain at the step after `index`.
 * `onActivityResult` forwards a request result to a handler and then drops its launcher. `d` takes
 * an encoded image and does the decoding: it chooses a sample size, limits the memory of large
 * JPEGs, rejects oversized GIFs, decodes, reports timing and metadata, and passes the decoded
 * image downstream. Each entry point expects the fields to hold the types it casts them to, so a
 * mismatched construction fails with ClassCastException on the first cast.
 */
package app.dispatch

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.facebook.imagepipeline.core.DownsampleMode
import com.facebook.imagepipeline.decoder.DecodeException
import com.facebook.imagepipeline.producers.I_2
import com.facebook.imagepipeline.producers.c_2
import com.facebook.imagepipeline.producers.d_2
import com.facebook.imagepipeline.producers.s_2
import com.facebook.imagepipeline.producers.t_2
import com.facebook.imageutils.BitmapUtil
import com.google.android.gms.internal.measurement.X1_2
import formats.KnownFormats
import imaging.CloseableImage
import imaging.DeepLinkResult
import imaging.MissionBoardTrigger
import kotlin.jvm.internal.Ref
import leaks.LeakHandler
import logging.Logger
import model.StepInput
import pipeline.StepContext
import references.CloseableReference
import results.ResultHandler
import resultsimpl.DefaultResultHandler
import steps.StepHandler
import steps.Task
import uris.UriChecks

// One callback object shared by step execution, decode jobs and activity results.
class DecodeTask(
    @JvmField val target: Any?,
    @JvmField val index: Int,
    @JvmField val holder: Any?,
) : Task, I_2, ActivityResultCallback<Any?> {

    /**
     * Builds the activity-result form: `index` holds the request code and `holder` holds the
     * reference to the launcher.
     */
    constructor(
        handler: ResultHandler?,
        requestCode: Int,
        launcher: Ref.ObjectRef<*>?,
    ) : this(handler as Any?, requestCode, launcher as Any?)

    /**
     * Re-enters the step handler at `index + 1`, so the step that created this task is not run
     * again. The final `false` argument goes to `runFrom` unchanged.
     */
    override fun execute(): Any? {
        // Smart cast: after this line `target` is used as a StepContext, and a different type
        // throws here.
        target as StepContext
        val options = holder as StepInput
        (target.handler as StepHandler).runFrom(options, index + 1, false)
        return null
    }

    /**
     * Expects `result` to be a Pair whose first value is a numeric result code and whose second
     * value is an Intent or null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        target as ResultHandler?
        val launcherRef = holder as Ref.ObjectRef<ActivityResultLauncher<*>?>
        val resultData = result as Pair<*, *>
        // A null `target` is replaced by a new DefaultResultHandler. Any non-null target must also
        // be a DefaultResultHandler, or the cast on the next line throws.
        val host = target ?: DefaultResultHandler()
        val resultCode = (resultData.first as Number).toInt()
        (host as DefaultResultHandler).onActivityResult(index, resultCode, resultData.second as Intent?)
        // Unregisters under the launcher's lock and clears the reference, so a launcher is
        // unregistered at most once, after its first result.
        launcherRef.element?.let {
            synchronized(it) {
                it.unregister()
                launcherRef.element = null
            }
        }
    }

    /**
     * A null `arg` does nothing. Otherwise `arg` goes through format tagging and sample-size
     * selection, then the decode guarded by the condition further down.
     */
    override fun d(arg: MissionBoardTrigger?, status: Int) {
        target as s_2
        holder as t_2
        val callId = index
        val poolFactory = target.f
        val listener = target.c
        if (arg != null) {
            listener as d_2
            val imageDownloadListener = listener.a
            arg.ensureMetadata()
            listener.h(arg.imageFormat.name, "image_format")
            arg.source = imageDownloadListener.sourceUri?.toString()
            // A downsample mode set on the request wins over the default in `holder.e`.
            var mode = imageDownloadListener.downsampleOverride
            if (mode == null) mode = holder.e
            val progressiveScheduled = c_2.l(status, 16)
            // ALWAYS always scales. AUTO scales only when `c_2.l(status, 16)` is false. Any other
            // mode never scales.
            val shouldScale = mode == DownsampleMode.ALWAYS ||
                (mode == DownsampleMode.AUTO && !progressiveScheduled)
            // Scaling applies to network URIs only when `holder.f` is set.
            if (shouldScale && (holder.f || !UriChecks.isNetworkUri(imageDownloadListener.sourceUri))) {
                arg.sampleSize = X1_2.w(
                    imageDownloadListener.rotationOptions,
                    imageDownloadListener.resizeOptions,
                    arg,
                    callId,
                )
            }
            if (listener.m.v.u) {
                arg.ensureMetadata()
                if (arg.imageFormat === KnownFormats.JPEG) {
                    val bpp = BitmapUtil.getPixelSizeForBitmapConfig(poolFactory.bitmapConfig)
                    var scale = arg.sampleSize
                    arg.ensureMetadata()
                    val w = arg.width
                    arg.ensureMetadata()
                    // Gives the byte size of the full-size bitmap as width × height × bytes per
                    // pixel for the pool's bitmap config.
                    val area = w * arg.height * bpp
                    // Double the sample size until the decoded bitmap fits the size cap
                    while (area / scale / scale > 0x6400000) {
                        scale *= 2
                    }
                    arg.sampleSize = scale
                }
            }
            // Captured before decoding and passed to `target.r` along with the decoded result.
            val originalCallId = target.i_2
            val perfListenerOverride = target.e
            arg.ensureMetadata()
            // Decodes only when the image is JPEG or `c_2.b(status)` is false, `target.g` is
            // false, and `arg` passes `isValid`. Otherwise nothing is decoded or reported.
            if ((arg.imageFormat === KnownFormats.JPEG ||
                    !c_2.b(status)) &&
                (!target.g && MissionBoardTrigger.isValid(arg))
            ) {
                arg.ensureMetadata()
                // GIFs are not downsampled here, so an oversized GIF is rejected instead. The area
                // is computed in Long.
                if (arg.imageFormat == KnownFormats.GIF) {
                    arg.ensureMetadata()
                    val gw = arg.width.toLong()
                    arg.ensureMetadata()
                    val gh0 = arg.height
                    val maxAllowed = BitmapUtil.getPixelSizeForBitmapConfig(poolFactory.bitmapConfig)
                    // Example: 6000×5000 at 4 bytes per pixel gives 120,000,000 bytes, which
                    // exceeds 104,857,600, so the error path runs.
                    if (maxAllowed * (gh0 * gw) > 0x6400000L) {
                        arg.ensureMetadata()
                        val gw2 = arg.width
                        arg.ensureMetadata()
                        val gh = arg.height
                        val config = poolFactory.bitmapConfig
                        val error = IllegalStateException(
                            "Image is too big to attempt decoding: w = $gw2, h = $gh, pixel config = $config, max bitmap size = 104857600",
                        )
                        // Reports the failure to the listener, calls `q(true)`, passes the error
                        // to `target.b.e` and returns without decoding.
                        perfListenerOverride.k(listener, "DecodeProducer", error, null)
                        target.q(true)
                        target.b.e(error)
                        return
                    }
                }
                arg.ensureMetadata()
                val imageFormat = arg.imageFormat
                val fs = imageFormat.name
                arg.ensureMetadata()
                val wStr = arg.width.toString()
                arg.ensureMetadata()
                // Resolution is formatted as "WxH", for example "640x480".
                val resolution = "$wStr" + "x" + arg.height
                val scaleStr = arg.sampleSize.toString()
                val isInternal = c_2.a(status)
                val isLowQuality = isInternal && !c_2.l(status, 8)
                val bypassScaling = c_2.l(status, 4)
                val listenerRef = imageDownloadListener.resizeOptions
                // Shows the requested resize as "WxH", or "unknown" when the request has no resize
                // options.
                val resOverride = if (listenerRef != null) {
                    "${listenerRef.width}x${listenerRef.height}"
                } else {
                    "unknown"
                }
                try {
                    val scheduler = target.h
                    // Time the job waited in the scheduler before running
                    val durationMs = synchronized(scheduler) {
                        scheduler.i_2 - scheduler.h
                    }
                    val src = listener.a.sourceUri.toString()
                    // When `isLowQuality` or `bypassScaling` is true, the decoder gets the whole
                    // encoded size and the FULL setting. Otherwise `target.n` and `target.o`
                    // choose them.
                    val tag = if (isLowQuality || bypassScaling) {
                        arg.size()
                    } else {
                        target.n(arg)
                    }
                    val sizeMode = if (isLowQuality || bypassScaling) {
                        DeepLinkResult.FULL
                    } else {
                        target.o()
                    }
                    perfListenerOverride.c(listener, "DecodeProducer")
                    // A DecodeException is first logged with the URI, the first encoded bytes and
                    // the length. It is then rethrown so the outer catch handles it like any other
                    // exception.
                    val finalImage: CloseableImage? = try {
                        try {
                            target.j.c.decode(arg, tag, sizeMode, target.f)
                        } catch (e: DecodeException) {
                            val format = e.a
                            Logger.w(
                                target.d,
                                "%s, {uri: %s, firstEncodedBytes: %s, length: %d}",
                                e.message,
                                src,
                                format.firstBytesHex(),
                                format.size(),
                            )
                            throw e
                        }
                    } catch (e: Exception) {
                        // Builds the failure metadata with a null image and passes it to the
                        // listener together with the exception.
                        val ruleId = target.m(
                            null,
                            durationMs,
                            sizeMode,
                            isInternal,
                            fs,
                            resolution,
                            resOverride,
                            scaleStr,
                        )
                        perfListenerOverride.k(listener, "DecodeProducer", e, ruleId)
                        target.q(true)
                        target.b.e(e)
                        return
                    }
                    // Sets bit 0x10 in the status passed downstream whenever a sample size other
                    // than 1 was used.
                    var finalCallId = status
                    if (arg.sampleSize != 1) {
                        finalCallId = finalCallId or 0x10
                    }
                    // Builds the same metadata map as the failure path, this time with the decoded
                    // image.
                    val extraMap = target.m(
                        finalImage,
                        durationMs,
                        sizeMode,
                        isInternal,
                        fs,
                        resolution,
                        resOverride,
                        scaleStr,
                    )
                    perfListenerOverride.i(listener, "DecodeProducer", extraMap)
                    target.r(arg, finalImage, originalCallId)
                    val leakHandler = target.j.j.b as LeakHandler
                    // Wraps a non-null image in a CloseableReference tied to the leak handler. A
                    // null decode result is passed on as null.
                    val encodedImage = if (finalImage == null) {
                        null
                    } else {
                        val releaser = CloseableReference.DEFAULT_RELEASER
                        leakHandler.requiresStacktrace()
                        CloseableReference(finalImage, releaser, leakHandler, null, true)
                    }
                    // The reference is closed after `b.g` even if `b.g` throws, so any consumer
                    // that keeps the image must hold its own reference.
                    try {
                        target.q(c_2.a(finalCallId))
                        target.b.g(finalCallId, encodedImage)
                    } finally {
                        CloseableReference.closeSafely(encodedImage)
                    }
                } finally {
                    // Closes the encoded input after the decode attempt, whether it succeeded or
                    // failed.
                    arg.close()
                }
            }
        }
    }
}
