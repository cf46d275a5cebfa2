// Stand-in for app.camera2.ImageCaptureUseCase: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX ImageCapture)
package app.camera2

import java.util.concurrent.Executor

class ImageCaptureUseCase {
    val dispatched = ArrayList<OperationContext>()

    fun dispatch(executor: Executor, saveCallback: Any?, callback: OperationListener, operation: OperationContext) {
        dispatched.add(operation)
    }
}
