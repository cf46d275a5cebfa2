// Stand-in for CameraX's ImageCapture use case (obfuscated): CameraX is a stand-in as a whole, since the code reaches into obfuscated CameraX
// members the real classes lack.
package K

import androidx.camera.core.UseCase

class ImageCaptureUseCase(name: String) : UseCase(name)
