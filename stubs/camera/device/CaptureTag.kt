// Stand-in for camera.device.CaptureTag: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe request tag)
package camera.device

class CaptureTag(val id: Int)
