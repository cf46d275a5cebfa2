// Stand-in for app.camera.CaptureSession: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX capture session)
package app.camera

class CaptureSession {
    var sessionConfig: Any? = null
}
