// Stand-in: OkHttp http2 internal under an invented name; the real OkHttp keeps it internal
package http2

open class ConnectionListener {
    companion object {
        @JvmField
        val REFUSE_INCOMING_STREAMS = ConnectionListener()
    }
}
