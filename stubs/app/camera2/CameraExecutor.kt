// Stand-in for app.camera2.CameraExecutor: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX camera executor)
package app.camera2

import java.util.concurrent.ExecutorService

class CameraExecutor(val delegate: ExecutorService) {
    val lock: Any? = Any()
}
