// Stand-in for pipeline.ActiveCameraEvent: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe)
package pipeline

class ActiveCameraEvent(val camera: Any)
