// Stand-in for CameraX camera-camera2's UseCaseCameraRequestControl: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package androidx.camera.camera2.impl

interface UseCaseCameraRequestControl {
    enum class Type {
        SESSION_CONFIG,
    }
}
