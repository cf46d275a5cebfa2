// Stand-in for CameraX's TextureViewIsClosedQuirk; CameraX is a stand-in as a whole (obfuscated members).
package androidx.camera.camera2.compat.quirk

class TextureViewIsClosedQuirk
