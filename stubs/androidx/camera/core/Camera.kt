// Stand-in for CameraX's Camera; CameraX is a stand-in as a whole (obfuscated members: c = getCameraControl).
package androidx.camera.core

interface Camera {
    fun c(): CameraControl
}
