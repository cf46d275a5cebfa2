// Stand-in for camera.internal.CameraObserver: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package camera.internal

interface CameraObserver
