// Stand-in for camera.pipeline.CaptureOutcome: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe)
package camera.pipeline

class CaptureOutcome
