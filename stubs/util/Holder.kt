// Stand-in for util.Holder: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX surface output holder)
package util

import camera.processing.SurfaceOutput

class Holder {
    val handled = ArrayList<Any?>()

    fun handleEntry(output: SurfaceOutput?, entry: Map.Entry<*, *>?) {
        handled.add(entry)
    }
}
