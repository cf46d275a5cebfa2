// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (Exif reader over a stream)
package exif

class ExifStreamReader(@JvmField val input: java.io.InputStream)
