// Stand-in for app.camera.OutputSurfaceEvent: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX surface output event)
package app.camera

import app.processing.OutputSurfaceHandle

class OutputSurfaceEvent(val output: OutputSurfaceHandle?)
