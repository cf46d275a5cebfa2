// Stand-in for app.capture.CaptureOptions: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX capture options)
package app.capture

class CaptureOptions(val entries: Collection<Any?>)
