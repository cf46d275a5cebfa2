// Stand-in for app.web.WebViewMessageHandler: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-webview message handler)
package app.web

class WebViewMessageHandler(val webView: MessageWebView) {
    open class MessageWebView {
        var url: String? = null
        val messages = ArrayList<Pair<String?, String?>>()

        fun dispatchMessage(message: String?, url: String?) {
            messages.add(message to url)
        }
    }
}
