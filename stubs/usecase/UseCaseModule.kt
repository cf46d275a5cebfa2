// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package usecase

import cameraadapter.GraphHandle

/** The use-case camera module: the graph handle and the value bound into it. */
class UseCaseModule(val graphHandle: GraphHandle, val boundValue: Any?)
