// Stand-in for the Deferred result type of camera-camera2's request control (androidx.camera, under a
// renamed name): CameraX is a stand-in as a whole, since the code reaches into members the real
// classes lack.
package async

interface PendingResult
