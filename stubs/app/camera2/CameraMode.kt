// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera2

/** A capture mode, named by the encoder mime it records with. */
data class CameraMode(val mime: String)
