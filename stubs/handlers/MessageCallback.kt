// Stand-in: an R8 merged Handler.Callback under an invented name; no served jar holds it
package handlers

class MessageCallback(@JvmField val kind: Int, @JvmField val owner: Any?) : android.os.Handler.Callback {
    override fun handleMessage(msg: android.os.Message): Boolean = false
}
