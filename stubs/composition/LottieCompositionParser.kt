// Stand-in: Lottie internal under an invented name; Lottie is a stand-in as a whole (the code reaches its network-cache internals) (LottieCompositionFactory); reads the bytes it is given
package composition

object LottieCompositionParser {
    @JvmStatic
    fun fromZipStream(context: android.content.Context, input: java.util.zip.ZipInputStream, cacheKey: String?): LottieResult<Any> {
        val entry = input.nextEntry ?: return LottieResult(null, IllegalArgumentException("Unable to parse composition"))
        return LottieResult(entry.name, null)
    }

    @JvmStatic
    fun fromJsonStream(input: java.io.InputStream, cacheKey: String?): LottieResult<Any> =
        try {
            LottieResult(org.json.JSONObject(input.bufferedReader().readText()), null)
        } catch (e: Exception) {
            LottieResult(null, e)
        }
}
