// Stand-in for a CameraX piece (obfuscated package): CameraX is a stand-in as a whole, since the code
// reaches into obfuscated CameraX members the real classes lack.
package K

/** CameraState.StateError: the error type. */
data class CameraError(val type: Int)
