// Stand-in for app.surface.SurfaceConfig: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package app.surface

class SurfaceConfig
