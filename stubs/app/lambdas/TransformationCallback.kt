// Stand-in for app.lambdas.TransformationCallback: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package app.lambdas

class TransformationCallback(val processor: Any, val kind: Int, val request: Any)
