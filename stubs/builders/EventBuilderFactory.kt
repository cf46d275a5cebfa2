// Stand-in for transport-runtime's TransportContext.builder (renamed or obfuscated by the decompiler); builds a context holding its fields.
package builders

object EventBuilderFactory {
    data class TransportContext(val backendName: String?, val priority: Int, val extras: ByteArray?)

    class Builder {
        var backendName: String? = null
        var priority = 0
        var extras: ByteArray? = null

        fun setBackendName(name: String?): Builder {
            backendName = name
            return this
        }

        fun build() = TransportContext(backendName, priority, extras)
    }

    @JvmStatic
    fun newBuilder() = Builder()
}
