// Stand-in: androidx.webkit JavaScriptReplyProxyImpl under an invented name; androidx.webkit is a stand-in as a whole
package app.bridge

class ReplyProxyPeer(@JvmField val boundary: Any?)
