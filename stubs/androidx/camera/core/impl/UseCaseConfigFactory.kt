// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package androidx.camera.core.impl

interface UseCaseConfigFactory {
    enum class CaptureType {
        METERING_REPEATING,
    }
}
