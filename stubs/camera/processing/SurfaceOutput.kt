// Stand-in for camera.processing.SurfaceOutput: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package camera.processing

class SurfaceOutput
