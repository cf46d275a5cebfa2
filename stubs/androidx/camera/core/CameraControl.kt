// Stand-in for CameraX's CameraControl; CameraX is a stand-in as a whole (obfuscated members: e = setLinearZoom).
package androidx.camera.core

interface CameraControl {
    fun e(linearZoom: Float)
}
