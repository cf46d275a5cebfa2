// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (codec sizes of one dynamic range)
package app.codecs

class RangeSupport(@JvmField val sizesByCodec: Map<Any?, Any?>)
