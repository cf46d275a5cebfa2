// Stand-in: OpenTelemetry CompletableResultCode under an invented name; OpenTelemetry is a stand-in as a whole
package export

class ExportResult(private val successful: Boolean, @JvmField var failure: Throwable?) {
    @JvmField val lock = Any()

    fun isSuccessful(): Boolean = successful
}
