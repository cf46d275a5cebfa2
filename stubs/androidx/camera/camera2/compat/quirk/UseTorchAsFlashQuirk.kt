// Stand-in for CameraX's UseTorchAsFlashQuirk; CameraX is a stand-in as a whole (obfuscated members).
package androidx.camera.camera2.compat.quirk

class UseTorchAsFlashQuirk
