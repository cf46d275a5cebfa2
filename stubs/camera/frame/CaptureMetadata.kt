// Stand-in for camera.frame.CaptureMetadata: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe capture metadata)
package camera.frame

class CaptureMetadata(val values: Map<Any, Any?>)
