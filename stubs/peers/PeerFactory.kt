// Stand-in: androidx.webkit peer factory under an invented name; androidx.webkit is a stand-in as a whole
package peers

class PeerFactory(@JvmField val kind: Int, @JvmField val boundary: Any?) : java.util.concurrent.Callable<Any?> {
    override fun call(): Any? = app.bridge.ReplyProxyPeer(boundary)
}
