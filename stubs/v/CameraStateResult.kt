// Stand-in for a CameraX piece (obfuscated package): CameraX is a stand-in as a whole, since the code
// reaches into obfuscated CameraX members the real classes lack.
package v

import androidx.camera.core.impl.CameraInternal
import K.CameraError

/** A camera state with its error. */
data class CameraStateResult(val state: CameraInternal.State, val error: CameraError?)
