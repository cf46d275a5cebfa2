// Stand-in for camera.pipeline.PendingRequest: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe)
package camera.pipeline

class PendingRequest(val callback: Callback) {
    interface Callback {
        fun onError(error: Throwable)

        fun onResult(results: List<*>?)
    }
}
