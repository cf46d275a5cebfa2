// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera

import android.util.Size

/** The session-error listener of the repeating surface: the use case, its size and a kind. */
class PreviewErrorListener(val useCase: Any?, val size: Size, val kind: Int)
