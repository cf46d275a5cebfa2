// Stand-in for Sentry Android's ActivityFramesTracker (renamed by the decompiler); Sentry is a stand-in as a whole.
// Holds the lazy holder of its frame-metrics aggregator.
package frames

class FrameMetricsTracker(@JvmField val aggregatorHolder: Any)
