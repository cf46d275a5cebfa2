// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (codec sizes by dynamic range)
package app.codecs

object CodecSupport {
    @JvmField var sizesByDynamicRange: Lazy<Any?> = lazyOf(emptyMap<Any?, Any?>())
}
