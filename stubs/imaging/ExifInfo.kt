// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (Exif)
package imaging

class ExifInfo(@JvmField val reader: exif.ExifStreamReader)
