// Stand-in for CameraPipe's RequestMetadata (androidx.camera camera2-pipe): CameraX is a stand-in as
// a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package camera.pipeline

interface CaptureRequestInfo
