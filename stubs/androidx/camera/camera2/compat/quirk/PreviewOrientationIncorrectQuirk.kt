// Stand-in for CameraX's PreviewOrientationIncorrectQuirk; CameraX is a stand-in as a whole (obfuscated members).
package androidx.camera.camera2.compat.quirk

class PreviewOrientationIncorrectQuirk
