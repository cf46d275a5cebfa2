// Stand-in for CameraX camera-core's camera compat id (androidx.camera, under a renamed name): CameraX
// is a stand-in as a whole, since the code reaches into members the real classes lack.
package camera.internal

interface CompatId
