/*
 * Offers each capture result to checker and completes pending with the first one it accepts. Once
 * a result's sensor timestamp lies more than maxDelayNanos past the first timestamp seen, pending
 * completes with null instead. After completion, later results are ignored.
 */
package app.camera

import android.hardware.camera2.CaptureResult
import app.capture.CaptureRequestListener
import app.capture.RequestMetadata
import app.frames.CaptureFrame
import app.support.ColorAttrs
import kotlinx.coroutines.CompletableDeferred

/**
 * Completes [pending] with the first frame accepted by [checker], or with null once the
 * frames run later than [maxDelayNanos] after the first sensor timestamp.
 */
class CaptureTimeoutGate(
    val maxDelayNanos: Long,
    val checker: (CaptureFrame) -> Boolean,
) : CaptureRequestListener {
    val pending: CompletableDeferred<CaptureFrame?> = CompletableDeferred()

    /**
     * Set once, from the first result that has a timestamp. Results without one neither set it nor
     * trigger the timeout.
     */
    @Volatile
    var firstTimestamp: Long? = null

    override fun onCaptureResult(
        requestMetadata: RequestMetadata,
        request: Long,
        result: CaptureFrame,
    ) {
        if (pending.isCompleted || pending.isCancelled) {
            return
        }

        val timestamp = result.metadata.get(CaptureResult.SENSOR_TIMESTAMP)
        if (timestamp != null && firstTimestamp == null) {
            firstTimestamp = timestamp
        }

        val firstTimestamp = this.firstTimestamp
        // A maxDelayNanos of 0 turns the limit off. Example: first 1,000, limit 500, result at
        // 1,600 gives a gap of 600, so pending gets null.
        if (maxDelayNanos != 0L &&
            firstTimestamp != null &&
            timestamp != null &&
            ((timestamp - firstTimestamp) > maxDelayNanos)
        ) {
            pending.complete(null)
            ColorAttrs.trace("CXCP")
            return
        }

        if (checker(result)) {
            pending.complete(result)
        }
    }
}
