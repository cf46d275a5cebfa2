// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (a processing request)
package capture

class ImageRequest(@JvmField val bundle: app.dispatch2.ImageBundle, @JvmField val quality: Int)
