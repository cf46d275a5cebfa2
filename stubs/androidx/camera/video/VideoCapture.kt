// Stand-in for CameraX's VideoCapture use case: CameraX is a stand-in as a whole, since the code reaches into obfuscated CameraX
// members the real classes lack.
package androidx.camera.video

import androidx.camera.core.UseCase

class VideoCapture<T>(name: String) : UseCase(name)
