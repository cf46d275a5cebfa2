// Stand-in for a camera-camera2 request setting (androidx.camera, under a renamed name): CameraX is a
// stand-in as a whole, since the code reaches into members the real classes lack.
package metadata

interface RequestSetting
