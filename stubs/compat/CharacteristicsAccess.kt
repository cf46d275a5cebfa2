// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package compat

import android.hardware.camera2.CameraCharacteristics

/** Reads camera characteristics by key. */
interface CharacteristicsAccess {
    fun <T> get(key: CameraCharacteristics.Key<T>): T?
}
