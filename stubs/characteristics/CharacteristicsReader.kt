// Stand-in for characteristics.CharacteristicsReader: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe camera metadata)
package characteristics

import android.hardware.camera2.CameraCharacteristics

class CharacteristicsReader(private val values: Map<CameraCharacteristics.Key<*>, Any?>) {
    fun read(key: CameraCharacteristics.Key<*>): Any? = values[key]
}
