// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (the merged classes call members the real SDK lacks)
package app.codec

abstract class Instrument(@JvmField val descriptor: metrics.InstrumentDescriptor, @JvmField val storage: CompositeStorage) : Ne.l_2
