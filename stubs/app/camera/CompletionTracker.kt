// Stand-in for app.camera.CompletionTracker: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX job tracker)
package app.camera

class CompletionTracker {
    var currentJob: Any? = null
}
