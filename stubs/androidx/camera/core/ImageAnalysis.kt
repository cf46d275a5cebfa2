// Stand-in for CameraX's ImageAnalysis use case: CameraX is a stand-in as a whole, since the code reaches into obfuscated CameraX
// members the real classes lack.
package androidx.camera.core

class ImageAnalysis(name: String) : UseCase(name)
