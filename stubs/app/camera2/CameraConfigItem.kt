// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera2

/** A camera config entry: a kind and the camera it belongs to. */
data class CameraConfigItem(val kind: Int, val camera: Any?)
