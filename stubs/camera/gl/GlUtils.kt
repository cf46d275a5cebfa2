// Stand-in for camera.gl.GlUtils: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX GL helpers)
package camera.gl

import android.opengl.GLES20

object GlUtils {
    fun createTexture(): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        return ids[0]
    }
}
