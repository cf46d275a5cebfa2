// Stand-in for a CameraX piece (obfuscated package): CameraX is a stand-in as a whole, since the code
// reaches into obfuscated CameraX members the real classes lack.
package D

/** A camera state as the camera reports it: its error code and whether it is opening. */
data class CameraStateInfo(val errorCode: Int, val isOpening: Boolean)
