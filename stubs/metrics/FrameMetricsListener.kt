// Stand-in for the frame-metrics listener of androidx.core's FrameMetricsAggregator (its anonymous inner class,
// renamed by the decompiler); the merged CameraComponentFactory kind 1 holds one. No served jar holds it under this name.
package metrics

/** Holds the aggregator it reports to. */
class FrameMetricsListener(val owner: Any)
