// Stand-in for common.CaptureFailure: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe)
package common

class CaptureFailure
