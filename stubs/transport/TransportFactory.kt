// Stand-in: Google transport-runtime factory under an invented name; no served jar holds it
package transport

class TransportFactory(@JvmField val flag: Int, @JvmField val context: android.content.Context, @JvmField val name: String) {
    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
