// Stand-in for camera.pipeline.CaptureCallback: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe capture callback)
package camera.pipeline

interface CaptureCallback {
    fun onCompleted(id: Int, result: camera.session.SessionCaptureResult?)

    fun onFailed(id: Int, failure: common.CaptureFailure?)
}
