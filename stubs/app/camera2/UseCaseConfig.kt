// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera2

import androidx.camera.core.CameraFilter

/** A use-case config as CameraInfoInternal matches it: camera filter, frame-rate mode, maximum rate. */
open class UseCaseConfig(val filter: CameraFilter?, val rateMode: Int, val maxRate: Int)
