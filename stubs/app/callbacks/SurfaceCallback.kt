// Stand-in for app.callbacks.SurfaceCallback: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX surface-processor output callback)
package app.callbacks

class SurfaceCallback(val processor: Any, val kind: Int, val output: Any)
