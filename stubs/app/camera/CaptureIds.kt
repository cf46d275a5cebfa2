// Stand-in for app.camera.CaptureIds: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe request ids)
package app.camera

import camera.device.CaptureTag

object CaptureIds {
    @JvmStatic
    fun idOf(tag: CaptureTag?): Int = tag?.id ?: -1
}
