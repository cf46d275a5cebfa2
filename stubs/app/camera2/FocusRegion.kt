// Stand-in for app.camera2.FocusRegion: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX metering point)
package app.camera2

class FocusRegion {
    var x = 0f
    var y = 0f
    var size = 0f
    var tag: Any? = null
}
