// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camera.sizes

import android.util.Size
import app.camera.SizeAreaComparator

object SizeConstraints {
    @JvmField
    val AREA_COMPARATOR = SizeAreaComparator()

    /** The smallest repeating stream the video-recording quirk allows. */
    @JvmField
    val MIN_SIZE = Size(320, 240)
}
