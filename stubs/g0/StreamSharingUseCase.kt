// Stand-in for CameraX's StreamSharing use case (obfuscated): CameraX is a stand-in as a whole, since the code reaches into obfuscated CameraX
// members the real classes lack.
package g0

import androidx.camera.core.UseCase

class StreamSharingUseCase(name: String) : UseCase(name)
