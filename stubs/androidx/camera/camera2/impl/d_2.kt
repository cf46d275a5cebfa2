// Stand-in for CameraX's low-light-boost state holder in camera-camera2 (obfuscated as d_2): CameraX
// is a stand-in as a whole, since the code reaches into obfuscated members the real classes lack.
package androidx.camera.camera2.impl

/** c receives (f, state) when set; e tells whether low-light boost is on. */
class d_2(val c: ((Any?, Int) -> Unit)?, val e: Boolean, val f: Any?)
