// Stand-in for app.camera.PromotionEvents: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX's sequential executor, renamed)
package app.camera

import java.util.concurrent.Executor

open class PromotionEvents(@JvmField val executor: Executor) {
    val insideExecution = ThreadLocal<Boolean>()
}
