// Stand-in for CameraX's ConfigureSurfaceToSecondarySessionFailQuirk; CameraX is a stand-in as a whole (obfuscated members).
package androidx.camera.camera2.compat.quirk

class ConfigureSurfaceToSecondarySessionFailQuirk
