// Stand-in for CameraPipe's CameraMetadata handle (androidx.camera camera2-pipe): CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package pipe

interface CameraInfo
