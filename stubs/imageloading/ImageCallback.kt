// Stand-in for an image-loading callback (an npm-only React Native library, renamed by the decompiler).
package imageloading

fun interface ImageCallback {
    fun invoke(result: Any)
}
