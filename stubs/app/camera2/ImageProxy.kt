// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera2

/** A captured image: its size and format. */
class ImageProxy(val width: Int, val height: Int, val format: Int)
