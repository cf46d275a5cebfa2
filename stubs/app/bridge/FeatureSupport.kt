// Stand-in: androidx.webkit WebViewFeatureInternal under an invented name; androidx.webkit is a stand-in as a whole
package app.bridge

enum class FeatureSupport(private val supported: Boolean) {
    ARRAY_BUFFER(false);

    fun isSupported(): Boolean = supported
}
