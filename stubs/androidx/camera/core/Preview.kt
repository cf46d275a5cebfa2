// Stand-in for CameraX's Preview use case: CameraX is a stand-in as a whole, since the code reaches into obfuscated CameraX
// members the real classes lack.
package androidx.camera.core

class Preview(name: String) : UseCase(name)
