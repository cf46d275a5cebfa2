// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camera.metadata

import android.hardware.camera2.CameraCharacteristics

/** Camera characteristics by key. */
class CameraMetadataImpl(private val values: Map<CameraCharacteristics.Key<*>, Any?>) {
    operator fun get(key: CameraCharacteristics.Key<*>): Any? = values[key]
}
