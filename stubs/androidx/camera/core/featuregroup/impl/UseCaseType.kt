// Stand-in for CameraX's feature-group UseCaseType: CameraX is a stand-in as a whole, since the code reaches into obfuscated CameraX
// members the real classes lack.
package androidx.camera.core.featuregroup.impl

enum class UseCaseType {
    PREVIEW,
    IMAGE_CAPTURE,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    UNDEFINED,
}
