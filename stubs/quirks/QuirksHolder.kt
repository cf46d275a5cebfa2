// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package quirks

import camera.internal.QuirkSet

/** CameraX's CameraQuirks: the quirks of one camera. */
class QuirksHolder(private val quirks: QuirkSet) {
    fun quirks(): QuirkSet = quirks
}
