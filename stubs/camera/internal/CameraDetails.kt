// Stand-in for camera.internal.CameraDetails: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX camera info)
package camera.internal

class CameraDetails
