// Stand-in for cameracontrol.CameraController: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package cameracontrol

class CameraController(val source: Any?)
