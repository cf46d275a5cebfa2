// Stand-in: Lottie internal under an invented name; Lottie is a stand-in as a whole (the code reaches its network-cache internals) (NetworkCache, merged); no class of this name in the checkout
package app.zenladex

class SessionOptions(@JvmField val kind: Int, @JvmField val dir: java.io.File?) {
    /** The capture-session options role (CameraX's Camera2ImplConfig.Builder, used by InfoBundle). */
    constructor() : this(-1, null)

    @JvmField var quirk: Any? = null

    fun cacheDir(): java.io.File = dir!!

    fun cacheFile(id: String, input: java.io.InputStream, extension: com.airbnb.lottie.network.FileExtension): java.io.File {
        val file = java.io.File(cacheDir(), cacheFileName(id, extension, true))
        file.outputStream().use { input.copyTo(it) }
        return file
    }

    companion object {
        @JvmStatic
        fun cacheFileName(id: String, extension: com.airbnb.lottie.network.FileExtension, temp: Boolean): String =
            "lottie_cache_" + id.replace("\\W+".toRegex(), "") + (if (temp) extension.extension + ".temp" else extension.extension)
    }
}
