// Stand-in for camera-camera2's use-case camera state (androidx.camera, renamed into this package):
// CameraX is a stand-in as a whole, since the code reaches into members the real classes lack.
package app.camera

interface PromotionSessionState
