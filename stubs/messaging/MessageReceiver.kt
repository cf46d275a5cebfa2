// Stand-in: androidx.webkit WebMessageListener under an invented name; androidx.webkit is a stand-in as a whole
package messaging

fun interface MessageReceiver {
    fun onMessage(data: String?, sourceOrigin: String)
}
