// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (the merged classes call members the real SDK lacks) (the meter's shared state)
package app.codec

class MeterState(
    @JvmField val registries: Map<metrics.RegisteredReader, Any?>,
    @JvmField val scope: Any?,
    @JvmField val shared: metrics.MeterSharedState,
) {
    /** Storages by reader, for the observable instruments. */
    @JvmField val readerStorages = LinkedHashMap<Any?, Any?>()
    @JvmField val lock = Any()
    @JvmField val callbacks = ArrayList<Any?>()
}
