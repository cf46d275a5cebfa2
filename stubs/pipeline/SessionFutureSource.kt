// Stand-in for CameraX's CameraCapturePipeline under an invented name: CameraX is a stand-in as a whole.
package pipeline

import concurrent.ListenableFuture

interface SessionFutureSource {
    /** invokePreCapture */
    fun openSessionFuture(): ListenableFuture<*>

    /** invokePostCapture */
    fun closeSessionFuture(): ListenableFuture<*>
}
